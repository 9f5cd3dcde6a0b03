/*
 * Defines a route path constant, placed in the JVM class ProfitLossDetailActivityKt.
 */
@file:JvmName("ProfitLossDetailActivityKt")

package com.callevan.magicstature.activity.application.inventory

const val routeActivityProfitLossDetail: String = "/activity/ProfitLossDetail"
