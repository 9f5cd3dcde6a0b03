/*
 * Route path that the @Route annotation uses to register VipEmployeeRankActivity with ARouter.
 */
package com.callevan.magicstature.activity.erp

const val routeActivityVipEmployeeRank = "/activity/vipEmployeeRank"
