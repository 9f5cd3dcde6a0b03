/*
 * Declares a public route path constant for the welfare mall screen in a class named by JvmName.
 */
@file:JvmName("WelfareMallActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityWelfareMall = "/activity/WelfareMall"
