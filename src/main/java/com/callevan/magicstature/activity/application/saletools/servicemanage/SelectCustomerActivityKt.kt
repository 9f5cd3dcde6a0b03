/*
 * Route path string for the customer-selection screen.
 */
@file:JvmName("SelectCustomerActivityKt")

package com.callevan.magicstature.activity.application.saletools.servicemanage

const val routeActivitySelectCustomer = "/activity/selectCustomer"
