package com.callevan.magicstature.activity.mine

/**
 * Route path under which ShopOrderManagerActivity is registered and opened.
 */
const val routeActivityShopOrderManager = "/activity/shopOrderManager"
