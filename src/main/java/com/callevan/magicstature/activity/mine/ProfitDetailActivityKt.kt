/*
 * Declares the path that ProfitDetailActivity's @Route annotation registers it under.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityProfitDetail = "/activity/profitDetail"
