/*
 * Holds the route path shared by the activity's @Route annotation and its callers.
 */
@file:JvmName("ApplySelectedGoodsListActivityKt")

package com.callevan.magicstature.activity.application.reservegoods

const val routeActivityApplySelectedGoodsList = "/activity/applySelectedGoodsList"
