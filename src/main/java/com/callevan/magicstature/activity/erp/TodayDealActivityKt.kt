/*
 * Route path string used to register and open the today deal screen.
 */
package com.callevan.magicstature.activity.erp

const val routeActivityTodayDeal = "/activity/todyDeal"
