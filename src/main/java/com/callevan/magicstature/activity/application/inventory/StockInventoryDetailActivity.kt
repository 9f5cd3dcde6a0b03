package com.callevan.magicstature.activity.application.inventory

/**
 * Route path for StockInventoryDetailActivity; navigation calls must use this exact string.
 */
const val routeActivityStockInventoryDetail = "/activity/StockInventoryDetail"
