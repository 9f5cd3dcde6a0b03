package com.callevan.magicstature.activity.application.dataai

/**
 * Route path. Navigation to this screen must use exactly this string.
 */
const val routeActivityEmployeeProfit = "/activity/employeeProfit"
