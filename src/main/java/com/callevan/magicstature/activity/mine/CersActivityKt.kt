/*
 * Route path that ARouter maps to CersActivity through its @Route annotation.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityCers = "/activity/cers"
