package com.callevan.magicstature.activity.application.inventory

/// 编辑备注
const val routeActivityStockInventoryEditRemark = "/activity/StockInventoryEditRemark"
