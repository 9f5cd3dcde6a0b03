/*
 * Router path string for the fee record screen.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityFeeRecord = "/activity/FeeRecord"
