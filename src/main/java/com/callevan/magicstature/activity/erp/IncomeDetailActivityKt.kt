/*
 * Holds the route path that IncomeDetailActivity registers under.
 */
package com.callevan.magicstature.activity.erp

const val routeActivityIncomeDetail = "/activity/incomeDetail"
