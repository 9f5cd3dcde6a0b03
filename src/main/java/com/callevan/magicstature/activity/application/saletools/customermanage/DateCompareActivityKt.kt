/*
 * Holds the route path that opens the date comparison activity.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

const val chooseDateCompare = "/activity/DateCompare"
