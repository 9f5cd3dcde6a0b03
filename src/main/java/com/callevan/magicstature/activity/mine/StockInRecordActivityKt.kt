/*
 * Holds the route path that opens the stock-in record screen.
 */
@file:JvmName("StockInRecordActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityStockInRecord = "/activity/StockInRecord"
