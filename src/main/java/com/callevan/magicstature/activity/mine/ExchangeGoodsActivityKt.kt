/*
 * Route path under which ExchangeGoodsActivity is registered and opened.
 */
@file:JvmName("ExchangeGoodsActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityExchangeGoods = "/activity/exchangeGoods"
