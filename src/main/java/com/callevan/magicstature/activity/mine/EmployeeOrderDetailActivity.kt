package com.callevan.magicstature.activity.mine

/**
 * Route path that ARouter uses to open the employee order detail screen.
 */
const val routeActivityEmployeeOrderDetail = "/activity/employeeOrderDetail"
