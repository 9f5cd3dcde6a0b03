/*
 * Holds the ARouter path constant for the order confirmation route.
 */
@file:JvmName("OrderConfirmActivityKt")

package com.callevan.magicstature.activity.application.trademanage.ordermanage

const val routeActivityOrderConfirm = "/activity/orderConfirm"
