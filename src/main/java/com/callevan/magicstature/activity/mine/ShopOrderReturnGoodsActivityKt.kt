package com.callevan.magicstature.activity.mine

/**
 * Route path for the return-goods activity.
 */
const val routeActivityShopOrderReturnGoods = "/activity/ShopOrderReturnGoods"
