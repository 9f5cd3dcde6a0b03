/*
 * Declares the ARouter path string for the system notification screen.
 */
@file:JvmName("SystemNotificationActivityKt")

package com.callevan.magicstature.activity.message

private const val TAG = "SystemNotificationActivity"

const val routeActivitySystemNotification = "/activity/systemNotification"
