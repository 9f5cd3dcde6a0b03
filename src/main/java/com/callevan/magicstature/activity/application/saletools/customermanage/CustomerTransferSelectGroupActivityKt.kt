/*
 * Holds the route path string that addresses the transfer group picker screen.
 */
@file:JvmName("CustomerTransferSelectGroupActivityKt")

package com.callevan.magicstature.activity.application.saletools.customermanage

const val routeActivityCustomerTransferSelectGroup = "/activity/CustomerTransferSelectGroup"
