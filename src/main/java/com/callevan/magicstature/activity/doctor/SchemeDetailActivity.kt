package com.callevan.magicstature.activity.doctor

/**
 * 方案详情
 */
const val routeActivitySchemeDetail = "/activity/schemeDetail"
