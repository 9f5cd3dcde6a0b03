/*
 * Declares the constant route path for the customer edit screen.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

const val routeActivityCustomerEdit : String = "/activity/customerEdit"
