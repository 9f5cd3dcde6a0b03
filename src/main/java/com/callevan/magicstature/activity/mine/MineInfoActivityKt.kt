/*
 * Declares the router path that registers the profile info screen.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityMineInfo = "/activity/mineInfo"
