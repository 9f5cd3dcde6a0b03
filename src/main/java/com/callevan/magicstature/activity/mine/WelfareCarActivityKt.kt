/*
 * Declares the "/activity/WelfareCar" route path as a compile-time constant.
 */
@file:JvmName("WelfareCarActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityWelfareCar = "/activity/WelfareCar"
