/*
 * Declares the constant route path for the new-customer edit screen.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

const val routeActivityEditNewCustomer : String = "/activity/EditNewCustomer"
