package com.callevan.magicstature.activity.mine

/**
 * Route path for this screen; navigating callers must pass exactly this string.
 */
const val routeActivityShopOrderDetail = "/activity/shopOrderDetail"
