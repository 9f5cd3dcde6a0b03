/*
 * Holds the route path that MonthReportActivity registers under.
 */
@file:JvmName("MonthReportActivityKt")

package com.callevan.magicstature.activity.message

const val routeActivityMonthReportActivity = "/activity/routeActivityMonthReportActivity"
