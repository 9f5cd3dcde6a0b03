/*
 * Route path opened after a successful exchange application, carrying orderCode and flag.
 */
@file:JvmName("ShopOrderExchangeGoodsTwoActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityShopOrderExchangeGoodsTwo = "/activity/ShopOrderExchangeGoodsTwo"
