package com.callevan.magicstature.activity.application.inventory

/**
 * Compile-time constant, so it can serve as an annotation argument.
 */
const val routeActivityGoodsStockDetail = "/activity/GoodsStockDetail"
