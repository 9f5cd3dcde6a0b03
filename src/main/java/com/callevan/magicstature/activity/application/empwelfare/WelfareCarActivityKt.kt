@file:JvmName("WelfareCarActivityKt")

package com.callevan.magicstature.activity.application.empwelfare

/**
 * 福利购物车
 */
const val routeActivityWelfareCar = "/activity/WelfareCar"
