/*
 * Route path constant for the welfare order detail screen.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

const val routeActivityWelfareOrderDetail: String = "/activity/WelfareOrderDetail"
