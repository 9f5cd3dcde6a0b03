package com.callevan.magicstature.activity.work

/**
 * 选择产品
 */
const val routeActivitySelectProduct ="/activity/selectProduct"
