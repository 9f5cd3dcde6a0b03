package com.callevan.magicstature.activity.mine

/**
 * Navigation must use this exact path, including its capital A.
 */
const val routeActivityApplySelectGoodsConfirm: String = "/activity/ApplySelectGoodsConfirm"
