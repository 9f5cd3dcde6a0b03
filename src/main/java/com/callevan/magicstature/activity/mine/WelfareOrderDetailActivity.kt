package com.callevan.magicstature.activity.mine

/**
 * Route path used to open the welfare order detail screen.
 */
const val routeActivityWelfareOrderDetail = "/activity/WelfareOrderDetail"
