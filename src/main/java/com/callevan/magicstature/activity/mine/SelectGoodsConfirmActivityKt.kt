/*
 * Holds the route path under which SelectGoodsConfirmActivity is registered and reached.
 */
package com.callevan.magicstature.activity.mine

const val routeActivitySelectGoodsConfirm = "/activity/selectGoodsConfirm"
