/*
 * Route path string for the order after-sales detail activity.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

const val routeActivityOrderSaleAfterDetail = "/activity/orderSaleAfterDetail"
