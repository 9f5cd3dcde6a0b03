/*
 * Holds the ARouter path that this package's order detail page registers under.
 */
@file:JvmName("MiNiOrderDetailActivityKt")

package com.callevan.magicstature.activity.application.trademanage.ordermanage

const val routeActivityMiNiOrderDetail = "/activity/MiNiOrderDetail"
