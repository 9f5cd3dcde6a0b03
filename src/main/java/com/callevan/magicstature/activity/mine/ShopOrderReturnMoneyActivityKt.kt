package com.callevan.magicstature.activity.mine

/**
 * Route path for the return-money activity.
 */
const val routeActivityShopOrderReturnMoney = "/activity/ShopOrderReturnMoney"
