/*
 * Route path that CustomerActivity's addCustomerClick opens.
 */
package com.callevan.magicstature.activity.erp

const val routeActivityCustomerAdd = "/activity/customerAdd"
