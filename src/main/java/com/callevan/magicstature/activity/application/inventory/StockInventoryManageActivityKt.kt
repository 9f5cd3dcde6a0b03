package com.callevan.magicstature.activity.application.inventory

//盘点管理
const val routeActivityStockInventoryManage = "/activity/StockInventoryManage"
