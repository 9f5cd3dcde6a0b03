package com.callevan.magicstature.activity.mine

/**
 * 以家-正在检测
 */
const val routeActivityYiJiaOrderChecking2 = "/activity/YiJiaOrderChecking2"
