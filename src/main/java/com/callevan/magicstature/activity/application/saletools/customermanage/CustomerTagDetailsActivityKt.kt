/*
 * Defines the ARouter path that @Route uses to register CustomerTagDetailsActivity.
 */
@file:JvmName("CustomerTagDetailsActivityKt")

package com.callevan.magicstature.activity.application.saletools.customermanage

const val routeActivityTagDetails = "/activity/customerTagDetails"
