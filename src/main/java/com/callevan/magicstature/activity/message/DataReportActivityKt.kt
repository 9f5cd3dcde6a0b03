/*
 * Package-level route path that names the data report screen for navigation.
 */
package com.callevan.magicstature.activity.message

const val routeActivityDataReport = "/activity/DataReport"
