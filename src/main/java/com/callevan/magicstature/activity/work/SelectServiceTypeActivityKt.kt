/*
 * Holds the route path that registers SelectServiceTypeActivity with ARouter.
 */
@file:JvmName("SelectServiceTypeActivityKt")

package com.callevan.magicstature.activity.work

const val routeActivityServiceType = "/activity/serviceType"
