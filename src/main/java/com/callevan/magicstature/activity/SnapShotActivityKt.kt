/*
 * Holds the ARouter path under which SnapShotActivity is registered.
 */
@file:JvmName("SnapShotActivityKt")

package com.callevan.magicstature.activity

const val routeActivitySnapShot = "/activity/snapshot"
