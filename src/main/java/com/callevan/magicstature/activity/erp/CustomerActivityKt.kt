/*
 * Route path that CustomerActivity registers under with ARouter.
 */
package com.callevan.magicstature.activity.erp

const val routeActivityCustomer = "/activity/customer"
