@file:JvmName("OrderDetailActivityKt")

package com.callevan.magicstature.activity.application.trademanage.ordermanage

// 订单详情
const val routeActivityOrderDetail = "/activity/orderDetail"
