/*
 * Holds the route path that commitClick navigates to with ARouter.
 */
@file:JvmName("ReturnGoodsCommitActivityKt")

package com.callevan.magicstature.activity.application.reservegoods

const val routeActivityReturnGoodsCommit = "/activity/returnGoodsCommit"
