/*
 * Route path constant for the manager screen.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityMineManager = "/activity/mineManager"
