package com.callevan.magicstature.activity.application.dataai

/**
 * Route path for this screen; navigation must use this exact string.
 */
const val routeActivityProfitApply = "/activity/ProfitApply"
