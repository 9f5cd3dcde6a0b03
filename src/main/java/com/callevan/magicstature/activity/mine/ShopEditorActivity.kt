package com.callevan.magicstature.activity.mine

/**
 * ARouter path string; keep it unique among route constants.
 */
const val routeActivityShopEditor = "/activity/shopEditor"
