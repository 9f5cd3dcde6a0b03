/*
 * Holds the route path used to register and open ShopDetailActivity.
 */
@file:JvmName("ShopDetailActivityKt")

package com.callevan.magicstature.activity.application.storemanage.shopmanage

const val routeActivityShopDetail = "/activity/shopDetail"
