/*
 * Holds the route path under which ShopDetailActivity is registered with ARouter.
 */
@file:JvmName("ShopDetailActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityShopDetail = "/activity/shopDetail"
