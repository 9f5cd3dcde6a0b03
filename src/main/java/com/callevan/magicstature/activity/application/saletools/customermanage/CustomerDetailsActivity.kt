package com.callevan.magicstature.activity.application.saletools.customermanage

/**
 * Being const, this value is inlined into callers, so changing it needs them recompiled.
 */
const val routeActivityCustomerDetails = "/activity/customerDetails"
