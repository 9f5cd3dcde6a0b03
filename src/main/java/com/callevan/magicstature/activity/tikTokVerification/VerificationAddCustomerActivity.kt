package com.callevan.magicstature.activity.tikTokVerification

/**
 * Route path string; every navigation to this screen must use exactly this value.
 */
const val routeActivityVerificationAddCustomer = "/activity/verificationAddCustomer"
