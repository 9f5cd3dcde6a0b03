/*
 * Route path under which StaffRankActivity is registered and looked up.
 */
package com.callevan.magicstature.activity.erp

const val routeActivityStaffRank = "/activity/staffRank"
