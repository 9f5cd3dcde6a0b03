/*
 * Route path constant for ShopOrderExchangeGoodsThree, exposed to Java via
 * ShopOrderExchangeGoodsThreeActivityKt.
 */
@file:JvmName("ShopOrderExchangeGoodsThreeActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityShopOrderExchangeGoodsThree = "/activity/ShopOrderExchangeGoodsThree"
