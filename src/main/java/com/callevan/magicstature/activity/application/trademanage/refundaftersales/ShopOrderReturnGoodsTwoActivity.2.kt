package com.callevan.magicstature.activity.application.trademanage.refundaftersales

const val routeActivityShopOrderReturnGoodsTwo = "/activity/ShopOrderReturnGoodsTwo"
