/*
 * Holds a route path constant; JvmName fixes the Java facade class name.
 */
@file:JvmName("MoDouMallActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityMoDouMall = "/activity/moDouMall"
