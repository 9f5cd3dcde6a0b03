/*
 * Declares a route path constant, with JvmName fixing the Java facade class name.
 */
@file:JvmName("ShopOrderSelectSalesTypeActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityShopOrderSelectSalesType = "/activity/ShopOrderSelectSalesType"
