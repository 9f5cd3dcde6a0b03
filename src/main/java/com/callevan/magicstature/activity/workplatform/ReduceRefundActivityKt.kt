/*
 * Route path constant for the reduce refund screen.
 */
package com.callevan.magicstature.activity.workplatform

const val routeActivityReduceRefund = "/activity/reducerefund"
