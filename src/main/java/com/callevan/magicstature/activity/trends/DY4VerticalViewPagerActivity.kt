package com.callevan.magicstature.activity.trends

/**
 * ARouter path string for the VideoPlay2 screen.
 */
const val routeActivityVideoPlay2: String = "/activity/VideoPlay2"
