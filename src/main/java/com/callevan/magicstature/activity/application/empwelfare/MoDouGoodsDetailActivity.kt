package com.callevan.magicstature.activity.application.empwelfare

/**
 * ARouter path for the goods detail screen.
 */
const val routeActivityMoDouGoodsDetail = "/activity/MoDouGoodsDetail"
