package com.callevan.magicstature.activity.workplatform

/**
 * Opened from ReduceClaimedFragment with the tapped item under the "reduce" key.
 */
const val routeActivityReduceDetail = "/activity/ReduceDetail"
