/*
 * Holds the route path string that identifies the profit screen.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityProfit = "/activity/profit"
