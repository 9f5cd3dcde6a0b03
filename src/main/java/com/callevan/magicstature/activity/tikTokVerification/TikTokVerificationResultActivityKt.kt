/*
 * Holds the route path the details screen opens after a successful redemption.
 */
@file:JvmName("TikTokVerificationResultActivityKt")

package com.callevan.magicstature.activity.tikTokVerification

const val routeActivityTikTokVerificationResult = "/activity/tikTokVerificationResult" // 团购核销结果
