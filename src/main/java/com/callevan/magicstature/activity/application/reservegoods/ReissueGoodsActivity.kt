package com.callevan.magicstature.activity.application.reservegoods

/**
 *  补发货页面路由
 */
const val routeActivityReissueGoods = "/activity/reissueGoods"
