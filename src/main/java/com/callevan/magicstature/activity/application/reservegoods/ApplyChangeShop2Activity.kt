package com.callevan.magicstature.activity.application.reservegoods

/**
 * Route path string for this screen; keep it unique among route constants.
 */
const val routeActivityApplyChangeShop2: String = "/activity/applyChangeShop2"
