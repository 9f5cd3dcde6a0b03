/*
 * Declares routeActivityShopPhoto as a compile-time constant under a fixed Java class name.
 */
@file:JvmName("ShopPhotoActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityShopPhoto = "/activity/shopPhoto"
