/*
 * Holds the ARouter path under which CustomerNotificationActivity is registered.
 */
@file:JvmName("CustomerNotificationActivityRoutes")

package com.callevan.magicstature.activity.message

const val routeActivityCustomerNotification = "/activity/customerNotification"
