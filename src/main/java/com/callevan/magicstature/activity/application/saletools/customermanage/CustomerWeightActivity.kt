package com.callevan.magicstature.activity.application.saletools.customermanage

/**
 * ARouter navigation must use this exact path string to open the screen.
 */
const val routeActivityCustomerWeight = "/activity/customerWeight"
