package com.callevan.magicstature.activity.application.trademanage.ordermanage

/**
 * Changing this path breaks any caller that navigates with the old string.
 */
const val routeActivityShopOrderDetail = "/activity/shopOrderDetail"
