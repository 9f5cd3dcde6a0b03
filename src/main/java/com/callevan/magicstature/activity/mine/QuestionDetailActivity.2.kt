package com.callevan.magicstature.activity.mine

/**
 * ARouter path string for the question detail screen.
 */
const val routeActivityQuestionDetail = "/activity/questionDetail"
