/*
 * Declares a top-level route path constant for ARouter navigation.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityCustomerChangeTo = "/activity/CustomerChangeTo"
