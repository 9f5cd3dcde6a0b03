/*
 * Holds the route path that opens the stock detail screen.
 */
@file:JvmName("StockDetailActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityStockDetail = "/activity/stockDetail"
