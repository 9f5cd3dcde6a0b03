package com.callevan.magicstature.activity.application.inventory

/**
 * ARouter path string; callers must build with exactly this value.
 */
const val routeActivityStockInRecord = "/activity/StockInRecord"
