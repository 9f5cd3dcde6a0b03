package com.callevan.magicstature.activity.application.storemanage.employeemanage

/**
 * Route key for ARouter navigation; the target activity must register under this exact path
 * string.
 */
const val routeActivityCustomerLeaveSucess = "/activity/CustomerLeaveSucess"
