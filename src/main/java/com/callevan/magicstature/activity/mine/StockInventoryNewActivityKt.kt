/*
 * Declares the route path string for the new stock inventory screen.
 */
@file:JvmName("StockInventoryNewActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityStockInventoryNew = "/activity/StockInventoryNew"
