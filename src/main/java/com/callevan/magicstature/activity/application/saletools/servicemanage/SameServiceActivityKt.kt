/*
 * Route path under which the same-service screen is opened.
 */
@file:JvmName("SameServiceActivityKt")

package com.callevan.magicstature.activity.application.saletools.servicemanage

const val routeActivitySameService = "/activity/sameservice"
