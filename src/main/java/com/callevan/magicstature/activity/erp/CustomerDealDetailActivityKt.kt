/*
 * Holds the route path for the deal detail screen.
 */
package com.callevan.magicstature.activity.erp

const val routeActivityCustomerDealDetail = "/activity/customerDealDetail"
