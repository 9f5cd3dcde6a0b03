/*
 * Route string constant, reachable from Java through the JvmName facade class.
 */
@file:JvmName("YiJiaOrderCheckingActivityKt")

package com.callevan.magicstature.activity.application.trademanage.refundaftersales

const val routeActivityYiJiaOrderChecking = "/activity/YiJiaOrderChecking"
