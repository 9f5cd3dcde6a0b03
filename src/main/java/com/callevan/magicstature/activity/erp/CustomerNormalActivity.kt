package com.callevan.magicstature.activity.erp

/**
 * This is the route path for the normal customer screen.
 */
const val routeActivityCustomerNormal = "/activity/customNormal"
