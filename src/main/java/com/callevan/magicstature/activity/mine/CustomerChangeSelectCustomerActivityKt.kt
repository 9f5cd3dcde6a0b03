/*
 * Route path for the customer-picking screen, matching its @Route annotation.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityCustomerChangeSelectCustomer = "/activity/CustomerChangeSelectCustomer"
