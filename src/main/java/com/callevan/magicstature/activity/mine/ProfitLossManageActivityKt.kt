/*
 * Route path string for the profit/loss management screen.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityProfitLossManage = "/activity/ProfitLossManage"
