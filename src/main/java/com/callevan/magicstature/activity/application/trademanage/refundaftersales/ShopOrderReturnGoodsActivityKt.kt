/*
 * Declares the route path string routeActivityShopOrderReturnGoods, in the same "/activity/" form.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

const val routeActivityShopOrderReturnGoods: String =
    "/activity/ShopOrderReturnGoods"
