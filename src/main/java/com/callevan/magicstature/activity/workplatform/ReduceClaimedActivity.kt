package com.callevan.magicstature.activity.workplatform

/**
 * Route path string. ARouter matches it exactly, including letter case.
 */
const val routeActivityReduceClaimed = "/activity/ReduceClaimed"
