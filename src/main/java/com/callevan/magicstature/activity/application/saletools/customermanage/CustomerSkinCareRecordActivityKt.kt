/*
 * Declares the ARouter path for CustomerSkinCareRecordActivity's @Route.
 */
@file:JvmName("CustomerSkinCareRecordActivityKt")

package com.callevan.magicstature.activity.application.saletools.customermanage

const val routeActivityCustomerSkinCareRecord = "/activity/CustomerSkinCareRecord"
