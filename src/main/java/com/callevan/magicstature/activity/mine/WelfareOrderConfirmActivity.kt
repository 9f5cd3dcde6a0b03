package com.callevan.magicstature.activity.mine

/**
 * Route path used to open the welfare order confirm screen.
 */
const val routeActivityWelfareOrderConfirm = "/activity/WelfareOrderConfirm"
