/*
 * Holds the route path string for the customer statistics screen.
 */
package com.callevan.magicstature.activity.application.dataai

const val routeActivityCustomerStatistics = "/activity/CustomerStatistics"
