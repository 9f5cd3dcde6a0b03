/*
 * Declares a compile-time route path string, exposed to Java through the
 * ColleagueCircleDetailActivityKt facade class.
 */
@file:JvmName("ColleagueCircleDetailActivityKt")

package com.callevan.magicstature.activity.trends

const val routeActivityColleagueCircleDetail = "/activity/ColleagueCircleDetail"
