/*
 * Holds the route path under which the after-sales type screen registers.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

const val routeActivityShopOrderSelectSalesType = "/activity/ShopOrderSelectSalesType"
