/*
 * Route path under which MoDouMallActivity is registered through ARouter's @Route.
 */
package com.callevan.magicstature.activity.application.empwelfare

const val routeActivityMoDouMall = "/activity/moDouMall"
