package com.callevan.magicstature.activity.application.inventory

const val routeActivityStockInventorySelectWarehouse = "/activity/StockInventorySelectWarehouse"
