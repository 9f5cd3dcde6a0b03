/*
 * Declares the route path constant, exposed to Java as ChangeSpecsActivityKt.
 */
@file:JvmName("ChangeSpecsActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityChangeSpecs = "/activity/ChangeSpecs"
