@file:JvmName("CustomerShortcutActivityKt")

package com.callevan.magicstature.activity.erp

/**
 * 快捷筛选条件
 */
const val routeActivityCustomerShortcut = "/activity/customerShortcut"
