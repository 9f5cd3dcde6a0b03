package com.callevan.magicstature.activity.workplatform

// 经分
const val routeActivityWorkPlatformBusinessAnalysis = "/activity/WorkPlatformBusinessAnalysis"
