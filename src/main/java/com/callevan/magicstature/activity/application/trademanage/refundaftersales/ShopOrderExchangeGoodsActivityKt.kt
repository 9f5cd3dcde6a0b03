/*
 * Holds the route path that the activity's @Route annotation registers.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

const val routeActivityShopOrderExchangeGoods = "/activity/ShopOrderExchangeGoods"
