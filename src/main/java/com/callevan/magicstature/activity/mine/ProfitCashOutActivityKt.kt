/*
 * Declares the route path string constant routeActivityProfitCashOut, usable wherever a
 * compile-time constant is required.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityProfitCashOut = "/activity/profitCashOut"
