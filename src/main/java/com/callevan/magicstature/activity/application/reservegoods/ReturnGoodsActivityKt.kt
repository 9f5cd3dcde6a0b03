/*
 * Holds the route path that ReturnGoodsActivity registers with ARouter.
 */
@file:JvmName("ReturnGoodsActivityKt")

package com.callevan.magicstature.activity.application.reservegoods

const val routeActivityReturnGoods = "/activity/returnGoods"
