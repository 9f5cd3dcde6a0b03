/*
 * Route path under which WelfareOrderCancelProgressActivity is registered.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

const val routeActivityWelfareOrderCancelProgress: String = "/activity/WelfareOrderCancelProgress"
