/*
 * Keeps this router path in one constant so that route declarations and navigation calls use the
 * same string.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityOrderDetail = "/activity/orderDetail"
