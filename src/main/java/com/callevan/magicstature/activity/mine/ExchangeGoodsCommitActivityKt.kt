/*
 * Route path that ExchangeGoodsActivity.commitClick navigates to.
 */
@file:JvmName("ExchangeGoodsCommitActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityExchangeGoodsCommit = "/activity/exchangeGoodsCommit"
