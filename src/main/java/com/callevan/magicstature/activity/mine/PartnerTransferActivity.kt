package com.callevan.magicstature.activity.mine

/**
 * ARouter path string; navigation must use exactly this value to reach the screen.
 */
const val routeActivityPartnerTransfer = "/activity/partnerTransfer"
