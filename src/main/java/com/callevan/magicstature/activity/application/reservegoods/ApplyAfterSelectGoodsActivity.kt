package com.callevan.magicstature.activity.application.reservegoods

/**
 * Route path for this screen; it differs from the 2 variant only by suffix.
 */
const val routeActivityApplyAfterSelectGoods: String = "/activity/applyAfterSelectGoods"
