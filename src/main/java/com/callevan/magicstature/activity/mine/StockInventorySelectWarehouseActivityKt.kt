/*
 * Route path constant for the warehouse selection screen.
 */
@file:JvmName("StockInventorySelectWarehouseActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityStockInventorySelectWarehouse = "/activity/StockInventorySelectWarehouse"
