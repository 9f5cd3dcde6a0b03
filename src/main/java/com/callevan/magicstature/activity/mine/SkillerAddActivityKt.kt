/*
 * Declares routeActivitySkillerAdd, a compile-time route path string constant.
 */
@file:JvmName("SkillerAddActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivitySkillerAdd = "/activity/skillerAdd"
