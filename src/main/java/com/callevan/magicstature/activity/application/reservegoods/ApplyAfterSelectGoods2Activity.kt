package com.callevan.magicstature.activity.application.reservegoods

/**
 * Route path for this screen; navigating callers must use this exact string.
 */
const val routeActivityApplyAfterSelectGoods2: String = "/activity/applyAfterSelectGoods2"
