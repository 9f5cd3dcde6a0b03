/*
 * Router path string for the income shop rank screen.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityIncomeShopRank = "/activity/incomeShopRank"
