/*
 * Declares the ARouter path that the auto1 click in CustomerAutoActivity navigates to.
 */
package com.callevan.magicstature.activity.erp

const val routeActivityCustomerAutoDetail: String = "/activity/customAutoDetail"
