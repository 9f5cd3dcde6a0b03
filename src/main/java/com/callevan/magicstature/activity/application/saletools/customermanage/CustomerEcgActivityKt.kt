/*
 * Declares the constant route path for the customer ECG activity.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

const val routeActivityCustomerEcg : String = "/activity/customerEcg"
