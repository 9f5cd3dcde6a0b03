/*
 * Route path string for the operation-time selection screen.
 */
@file:JvmName("SelectOperTimeActivityKt")

package com.callevan.magicstature.activity.application.saletools.servicemanage

const val routeActivitySelectOpertime = "/activity/selectopertime"
