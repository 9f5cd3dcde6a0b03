/*
 * Route path string for the stock query screen.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityQueryStock = "/activity/queyStock"
