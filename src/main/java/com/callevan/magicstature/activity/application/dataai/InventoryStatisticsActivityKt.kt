/*
 * Declares a single top-level route path constant for navigation.
 */
package com.callevan.magicstature.activity.application.dataai

const val routeActivityInventoryStatistics = "/activity/InventoryStatistics"
