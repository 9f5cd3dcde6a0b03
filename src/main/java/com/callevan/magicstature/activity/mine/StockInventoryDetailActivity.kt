package com.callevan.magicstature.activity.mine

const val routeActivityStockInventoryDetail: String = "/activity/StockInventoryDetail"
