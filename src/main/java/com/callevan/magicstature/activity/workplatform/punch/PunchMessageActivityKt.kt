package com.callevan.magicstature.activity.workplatform.punch

/**打卡消息提醒页面*/
const val routePunchMessageActivity = "/activity/PunchMessageActivity"
