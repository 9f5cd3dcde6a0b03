package com.callevan.magicstature.activity.application.saletools

/**
 * Route path registered for ARouter navigation to this screen.
 */
const val routeBeautyTalentStatisticsActivity = "/activity/BeautyTalentStatisticsActivity"
