/*
 * Route path under which ChangeCustomerResultActivity is registered with ARouter.
 */
@file:JvmName("ChangeCustomerResultActivityKt")

package com.callevan.magicstature.activity.application.saletools.customermanage

const val routeActivityChangeCustomerResult = "/activity/ChangeCustomerResult"
