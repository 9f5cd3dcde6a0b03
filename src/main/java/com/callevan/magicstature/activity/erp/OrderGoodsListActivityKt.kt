/*
 * Route path under which OrderGoodsListActivity is registered and opened.
 */
package com.callevan.magicstature.activity.erp

const val routeActivityOrderGoodsList = "/activity/orderGoodsList"
