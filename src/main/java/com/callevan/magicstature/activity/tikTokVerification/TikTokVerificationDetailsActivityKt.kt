/*
 * Holds the route path under which the details screen is registered.
 */
@file:JvmName("TikTokVerificationDetailsActivityKt")

package com.callevan.magicstature.activity.tikTokVerification

const val routeActivityTikTokVerificationDetails = "/activity/tikTokVerificationDetails" // 团购核销
