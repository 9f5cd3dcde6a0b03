/*
 * Holds the route path under which YeJiDetailActivity is registered with the router.
 */
@file:JvmName("YeJiDetailActivityKt")

package com.callevan.magicstature.activity.application.dataai

const val routeActivityYeJiDetail = "/activity/YeJieDetail"
