/*
 * Route string constant, reachable from Java through the JvmName facade class.
 */
@file:JvmName("YiJiaOrderChecking2ActivityKt")

package com.callevan.magicstature.activity.application.trademanage.refundaftersales

const val routeActivityYiJiaOrderChecking2 = "/activity/YiJiaOrderChecking2"
