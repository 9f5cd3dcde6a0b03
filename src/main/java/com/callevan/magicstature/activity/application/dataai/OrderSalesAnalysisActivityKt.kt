/*
 * Holds the route path constant for the order and sales analysis screen.
 */
package com.callevan.magicstature.activity.application.dataai

const val routeActivityOrderSalesAnalysis = "/activity/OrderSalesAnalysis"
