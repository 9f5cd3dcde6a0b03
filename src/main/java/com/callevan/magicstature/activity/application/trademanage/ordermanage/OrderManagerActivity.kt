package com.callevan.magicstature.activity.application.trademanage.ordermanage

private val TAG = "OrderManagerActivity2"

/**
 * A compile-time constant, so it can be used as an annotation argument.
 */
const val routeActivityOrderManager = "/activity/orderManager2"
