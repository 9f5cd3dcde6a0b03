package com.callevan.magicstature.activity.workplatform.punch

/**我的  工作台 上下班打卡页面*/
const val routeWorkPunchActivity = "/activity/WorkPunchActivity"
