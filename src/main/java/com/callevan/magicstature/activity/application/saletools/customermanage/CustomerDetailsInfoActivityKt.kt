/*
 * Holds the route path that ARouter uses to open the customer details screen.
 */
@file:JvmName("CustomerDetailsInfoActivityKt")

package com.callevan.magicstature.activity.application.saletools.customermanage

const val routeActivityCustomerDetailsInfo = "/activity/customerDetailsInfo"
