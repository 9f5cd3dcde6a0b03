/*
 * Holds the router path and log tag used by CustomerAllActivity.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

const val routeActivityCustomerAll = "/activity/customAll"
private const val TAG = "CustomerAllActivity"
