package com.callevan.magicstature.activity.erp

/**
 * Compile-time constant, so it can be used in annotation arguments; every place that registers or
 * opens this path needs the same string.
 */
const val routeActivityCustomerEdit = "/activity/customerEdit"
