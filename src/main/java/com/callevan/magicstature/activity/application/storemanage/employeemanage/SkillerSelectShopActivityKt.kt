/*
 * Holds the ARouter path used to open SkillerSelectShopActivity.
 */
@file:JvmName("SkillerSelectShopActivityKt")

package com.callevan.magicstature.activity.application.storemanage.employeemanage

const val routeActivitySkillerSelectShop = "/activity/skillerSelectShop"
