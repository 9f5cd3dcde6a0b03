/*
 * Route path under which ARouter opens the cash-out detail activity.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityCashOutDetail = "/activity/cashoutDetail"
