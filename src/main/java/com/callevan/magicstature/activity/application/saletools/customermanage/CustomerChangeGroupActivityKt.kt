/*
 * Declares a file-private log tag and a public route path constant.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

private const val TAG = "CustomerChangeGroupActi"

const val routeActivityCustomerChange= "/activity/changeGroup"
