package com.callevan.magicstature.activity.mine

/**
 * 账户资产
 */
const val routeActivityAccountAssets = "/activity/AccountAssets"
