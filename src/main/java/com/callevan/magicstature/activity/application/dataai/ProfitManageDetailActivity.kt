/*
 * Route path string for the profit management detail screen.
 */
package com.callevan.magicstature.activity.application.dataai

const val routeActivityProfitManageDetail = "/activity/ProfitManageDetail"
