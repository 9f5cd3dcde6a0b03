package com.callevan.magicstature.activity.application.empwelfare

/**
 * Route path string used to open the goods detail screen.
 */
const val routeActivityWelfareMallGoodsDetail="/activity/WelfareMallGoodsDetail"
