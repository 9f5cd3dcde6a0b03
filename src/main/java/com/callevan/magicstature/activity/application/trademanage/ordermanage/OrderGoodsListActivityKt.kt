/*
 * Route path string for the order goods list screen, compiled into class OrderGoodsListActivityKt.
 */
@file:JvmName("OrderGoodsListActivityKt")

package com.callevan.magicstature.activity.application.trademanage.ordermanage

const val routeActivityOrderGoodsList = "/activity/orderGoodsList"
