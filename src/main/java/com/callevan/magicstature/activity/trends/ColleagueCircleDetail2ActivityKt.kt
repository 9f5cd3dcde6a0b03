/*
 * Declares a compile-time route path string, exposed to Java through the
 * ColleagueCircleDetail2ActivityKt facade class.
 */
@file:JvmName("ColleagueCircleDetail2ActivityKt")

package com.callevan.magicstature.activity.trends

const val routeActivityColleagueCircleDetail2 = "/activity/ColleagueCircleDetail2"
