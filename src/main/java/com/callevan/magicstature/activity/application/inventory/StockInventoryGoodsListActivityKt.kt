package com.callevan.magicstature.activity.application.inventory

//盘点确定商品
const val routeActivityStockInventoryGoodsList = "/activity/StockInventoryGoodsList"
