/*
 * Holds the route path that opens the shop selection screen.
 */
@file:JvmName("SkillerSelectShopActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivitySkillerSelectShop = "/activity/skillerSelectShop"
