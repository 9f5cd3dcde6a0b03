/*
 * Route path constant, exposed to Java through the file class TodayDealActivityKt.
 */
@file:JvmName("TodayDealActivityKt")

package com.callevan.magicstature.activity.application.dataai

const val routeActivityTodayDeal = "/activity/todyDeal"
