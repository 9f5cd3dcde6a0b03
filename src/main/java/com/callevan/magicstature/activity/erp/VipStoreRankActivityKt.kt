/*
 * Route path that the @Route annotation uses to register VipStoreRankActivity with ARouter.
 */
package com.callevan.magicstature.activity.erp

const val routeActivityVipStoreRank = "/activity/vipStoreRank"
