package com.callevan.magicstature.activity.erp

/**
 * 下单成功
 */
const val routeActivityOrderPaySuccess = "/activity/orderPaySuccess"
