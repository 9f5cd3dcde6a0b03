/*
 * Holds the ARouter route path "/activity/changeShop" as a compile-time constant, exposed to Java
 * through the ChangeShopActivityKt class.
 */
@file:JvmName("ChangeShopActivityKt")

package com.callevan.magicstature.activity.erp

const val routeActivityChangeShop = "/activity/changeShop"
