package com.callevan.magicstature.activity.application.reservegoods

/**
 * Path string passed to ARouter build() to reach this screen.
 */
const val routeActivitySelectInStorkGoods = "/activity/SelectInStorkGoodsActivity"
