/*
 * Defines the route path constant for the verification customer-selection screen.
 */
package com.callevan.magicstature.activity.tikTokVerification

const val routeActivityVerificationSelectCustomer = "/activity/verificationSelectCustomer"
