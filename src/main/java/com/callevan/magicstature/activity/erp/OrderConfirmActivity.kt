package com.callevan.magicstature.activity.erp

/**
 * Route path that navigation callers must match exactly.
 */
const val routeActivityOrderConfirm = "/activity/orderConfirm"
