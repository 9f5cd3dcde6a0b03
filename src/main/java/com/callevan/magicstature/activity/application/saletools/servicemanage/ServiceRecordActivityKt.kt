/*
 * Holds file-level constants; the route path is the one used by ServiceRecordActivity's Route
 * annotation.
 */
@file:JvmName("ServiceRecordActivityKt")

package com.callevan.magicstature.activity.application.saletools.servicemanage

private const val TAG = "ServiceRecordActivity"
const val routeActivityServiceRecord = "/activity/serviceRecord"
