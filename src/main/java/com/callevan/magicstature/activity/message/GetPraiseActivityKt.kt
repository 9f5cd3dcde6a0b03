/*
 * Holds the ARouter path under which GetPraiseActivity is registered.
 */
package com.callevan.magicstature.activity.message

const val routeActivityGetPraiseActivity = "/activity/routeGetPraiseActivity"
