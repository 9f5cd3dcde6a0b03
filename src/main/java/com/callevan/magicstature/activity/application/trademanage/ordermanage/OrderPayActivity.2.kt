package com.callevan.magicstature.activity.application.trademanage.ordermanage

/**
 * Path string for ARouter navigation; callers must use exactly this value.
 */
const val routeActivityOrderPay = "/activity/orderPay"
