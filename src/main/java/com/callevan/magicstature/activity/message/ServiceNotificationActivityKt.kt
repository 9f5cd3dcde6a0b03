/*
 * Fixes the JVM class name holding the notification screen's route constant.
 */
@file:JvmName("ServiceNotificationActivityKt")

package com.callevan.magicstature.activity.message

const val routeActivityServiceNotification = "/activity/serviceNotification"
