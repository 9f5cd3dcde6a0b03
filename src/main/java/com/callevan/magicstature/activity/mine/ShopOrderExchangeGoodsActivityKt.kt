/*
 * Route path under which the exchange-goods selection activity is registered.
 */
@file:JvmName("ShopOrderExchangeGoodsActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityShopOrderExchangeGoods = "/activity/ShopOrderExchangeGoods"
