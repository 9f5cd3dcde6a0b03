/*
 * Route path that registers and opens the exchange confirmation screen.
 */
@file:JvmName("MoHuanExchangeGoodsFinishActivityKt")

package com.callevan.magicstature.activity.application.trademanage.refundaftersales

const val routeActivityMoHuanExchangeGoodsFinish = "/activity/MoHuanExchangeGoodsFinish"
