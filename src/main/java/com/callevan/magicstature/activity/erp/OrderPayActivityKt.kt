/*
 * Route path string for opening the order payment screen.
 */
package com.callevan.magicstature.activity.erp

const val routeActivityOrderPay = "/activity/orderPay"
