/*
 * Router path string for the feedback screen.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityFeedback = "/activity/feedback"
