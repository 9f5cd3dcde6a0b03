/*
 * Compile-time ARouter route path string, usable in annotations and navigation calls.
 */
@file:JvmName("ApplySelectGoodsActivityKt")

package com.callevan.magicstature.activity.application.reservegoods

const val routeActivityApplySelectGoods = "/activity/applySelectGoods"
