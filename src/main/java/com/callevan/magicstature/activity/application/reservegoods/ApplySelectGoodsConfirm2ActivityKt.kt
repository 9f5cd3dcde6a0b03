/*
 * Compile-time ARouter route path string, usable in annotations and navigation calls.
 */
@file:JvmName("ApplySelectGoodsConfirm2ActivityKt")

package com.callevan.magicstature.activity.application.reservegoods

const val routeActivityApplySelectGoodsConfirm2 = "/activity/ApplySelectGoodsConfirm2"
