/*
 * ARouter path that ApplyGoodsListActivity's @Route annotation registers under.
 */
@file:JvmName("ApplyGoodsListActivityKt")

package com.callevan.magicstature.activity.application.reservegoods

const val routeActivityApplyGoodsList = "/activity/applyGoodsList"
