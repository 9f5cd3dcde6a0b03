package com.callevan.magicstature.activity.mine

/**
 * Route path for the second return-goods activity.
 */
const val routeActivityShopOrderReturnGoodsTwo = "/activity/ShopOrderReturnGoodsTwo"
