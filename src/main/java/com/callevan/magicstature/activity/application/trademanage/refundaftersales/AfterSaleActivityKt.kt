/*
 * Route path under which AfterSaleActivity is registered and opened.
 */
@file:JvmName("AfterSaleActivityKt")

package com.callevan.magicstature.activity.application.trademanage.refundaftersales

const val routeActivityAfterSale = "/activity/afterSale"
