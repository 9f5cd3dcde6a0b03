/*
 * Route path constant for the CustomerTransfer screen.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityCustomerTransfer = "/activity/CustomerTransfer"
