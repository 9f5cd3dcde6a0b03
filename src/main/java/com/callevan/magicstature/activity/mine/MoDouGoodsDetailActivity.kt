package com.callevan.magicstature.activity.mine

/**
 * Route path other screens use to navigate to the goods detail screen.
 */
const val routeActivityMoDouGoodsDetail = "/activity/MoDouGoodsDetail"
