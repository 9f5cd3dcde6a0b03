/*
 * Holds the route path string for the order analysis screen.
 */
package com.callevan.magicstature.activity.application.dataai

const val routeActivityOrderAnalysis = "/activity/OrderAnalysis"
