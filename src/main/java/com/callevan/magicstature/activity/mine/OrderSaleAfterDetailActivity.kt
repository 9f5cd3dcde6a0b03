package com.callevan.magicstature.activity.mine

/**
 * Route path string; navigation to the after-sale detail screen must match exactly.
 */
const val routeActivityOrderSaleAfterDetail:String = "/activity/orderSaleAfterDetail"
