/*
 * Holds the route path that registers the refund completion screen.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityMoHuanReturnMoneyFinish = "/activity/MoHuanReturnMoneyFinish"
