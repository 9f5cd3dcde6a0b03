/*
 * Router path string for the help screen.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityHelp = "/activity/help"
