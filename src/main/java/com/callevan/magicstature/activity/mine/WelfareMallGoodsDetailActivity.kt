package com.callevan.magicstature.activity.mine

/**
 * Route path used to open the welfare goods detail screen.
 */
const val routeActivityWelfareMallGoodsDetail = "/activity/WelfareMallGoodsDetail"
