/*
 * Holds the route path that ApplySelectedGoodsListActivity is registered under.
 */
@file:JvmName("ApplySelectedGoodsListActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityApplySelectedGoodsList = "/activity/applySelectedGoodsList"
