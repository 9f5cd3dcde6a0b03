/*
 * Declares the route path string for the employee-selection screen.
 */
@file:JvmName("SelectSkillerActivityKt")

package com.callevan.magicstature.activity.work

const val routeActivitySelectSkiller = "/activity/selectSkiller"
