/*
 * Compile-time ARouter route path string, usable in annotations and navigation calls.
 */
@file:JvmName("ApplySelectGoodsConfirmActivityKt")

package com.callevan.magicstature.activity.application.reservegoods

const val routeActivityApplySelectGoodsConfirm = "/activity/ApplySelectGoodsConfirm"
