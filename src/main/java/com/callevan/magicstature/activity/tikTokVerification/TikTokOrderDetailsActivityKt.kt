/*
 * Holds the route path the order detail activity registers under.
 */
package com.callevan.magicstature.activity.tikTokVerification

const val routeActivityTikTokOrderDetails = "/activity/tikTokOrderDetails"
