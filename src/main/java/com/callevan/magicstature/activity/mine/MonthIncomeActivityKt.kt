/*
 * Route path constant for the monthly income screen.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityMonthIncome = "/activity/monthIncome"
