/*
 * Holds the route path that ModouDeliveryDetailsActivity registers under and that callers navigate
 * to.
 */
@file:JvmName("ModouDeliveryDetailsActivityKt")

package com.callevan.magicstature.activity.message

const val routeActivityMoDouDeliveryDetail = "/activity/modouDeliveryDetail"
