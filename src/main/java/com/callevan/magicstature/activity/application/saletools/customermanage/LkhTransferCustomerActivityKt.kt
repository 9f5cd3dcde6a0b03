/*
 * Holds the route path shared by the activity's @Route annotation and callers.
 */
@file:JvmName("LkhTransferCustomerActivityKt")

package com.callevan.magicstature.activity.application.saletools.customermanage

const val routeActivityLkhTransferCustomer = "/activity/LkhTransferCustomer"
