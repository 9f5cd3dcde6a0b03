/*
 * Declares the ARouter path for the notification handling screen that the list opens.
 */
@file:JvmName("SystemNotificationDealWithActivityKt")

package com.callevan.magicstature.activity.message

const val routeActivitySystemNotificationDealWith = "/activity/systemNotificationDealWith"
