/*
 * Holds the route path string for the performance statistics screen.
 */
package com.callevan.magicstature.activity.application.dataai

const val routeActivityPerformanceStatistics = "/activity/PerformanceStatistics"
