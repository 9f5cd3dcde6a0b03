package com.callevan.magicstature.activity.mine

/**
 * 描    述：问题列表
 */

const val routeActivityQuestionClass = "/activity/questionClass"
