package com.callevan.magicstature.activity.mine

/**
 * Navigation must use this exact path string to reach the screen.
 */
const val routeActivityApplySelectGoods: String = "/activity/applySelectGoods"
