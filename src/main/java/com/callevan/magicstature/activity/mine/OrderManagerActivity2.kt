package com.callevan.magicstature.activity.mine

/**
 * Route path string for the second order manager screen; navigation must match exactly.
 */
const val routeActivityOrderManager2:String = "/activity/orderManager2"
