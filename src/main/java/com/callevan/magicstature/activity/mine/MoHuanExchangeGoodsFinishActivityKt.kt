/*
 * Holds the route path that registers the exchange completion screen.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityMoHuanExchangeGoodsFinish = "/activity/MoHuanExchangeGoodsFinish"
