package com.callevan.magicstature.activity.message

/**
 * 魔豆通知消息
 */
const val routeActivityMoDouNotification = "/activity/modouNotification"
