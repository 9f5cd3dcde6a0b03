/*
 * Holds the ARouter path under which the finish activity is registered.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityMoHuanReturnMoneyGoodsFinish = "/activity/MoHuanReturnMoneyGoodsFinish"
