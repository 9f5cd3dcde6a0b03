/*
 * Declares the route path used by the activity's @Route annotation.
 */
@file:JvmName("CustomerDealDetailActivityKt")

package com.callevan.magicstature.activity.application.saletools.customermanage

const val routeActivityCustomerDealDetail = "/activity/customerDealDetail"
