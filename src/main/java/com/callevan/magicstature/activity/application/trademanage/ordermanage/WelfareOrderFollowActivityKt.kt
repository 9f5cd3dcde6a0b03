/*
 * Route path that registers WelfareOrderFollowActivity with the router.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

const val routeActivityWelfareOrderFollow: String = "/activity/WelfareOrderFollow"
