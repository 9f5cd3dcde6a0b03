/*
 * Defines the route path string used for the skiller manager activity.
 */
package com.callevan.magicstature.activity.mine

const val routeActivitySkillerManager = "/activity/skillerManager"
