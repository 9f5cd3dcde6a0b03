/*
 * Holds the route path string that addresses the customer transfer screen.
 */
@file:JvmName("CustomerTransferActivityKt")

package com.callevan.magicstature.activity.application.saletools.customermanage

const val routeActivityCustomerTransfer = "/activity/CustomerTransfer"
