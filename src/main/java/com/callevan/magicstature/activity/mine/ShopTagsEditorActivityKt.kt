/*
 * Holds the route path that ShopTagsEditorActivity is registered under.
 */
@file:JvmName("ShopTagsEditorActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityShopTagsEditor = "/activity/shopTagsEditor"
