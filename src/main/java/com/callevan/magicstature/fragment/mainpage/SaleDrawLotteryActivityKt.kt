/*
 * Holds the route path that the @Route annotation on SaleDrawLotteryActivity registers.
 */
@file:JvmName("SaleDrawLotteryActivityKt")

package com.callevan.magicstature.fragment.mainpage

const val routeSaleDrawLotteryActivity = "/activity/saledrawlotteryactivity"
