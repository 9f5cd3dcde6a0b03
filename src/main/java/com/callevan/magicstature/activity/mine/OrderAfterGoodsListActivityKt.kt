/*
 * Holds the route path that OrderAfterGoodsListActivity registers through @Route.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityOrderAfterGoodsList = "/activity/OrderAfterGoodsList"
