package com.callevan.magicstature.activity.workplatform

/**
 * Route path for the BI board screen; navigating by path needs this exact string.
 */
const val routeActivityWorkPlatformBIBoard = "/activity/WorkPlatformBIBoard"
