package com.callevan.magicstature.activity.application.trademanage.ordermanage

/**
 * Route path string; every navigation to this screen must match it exactly.
 */
const val routeActivityEmployeeOrderDetail = "/activity/employeeOrderDetail"
