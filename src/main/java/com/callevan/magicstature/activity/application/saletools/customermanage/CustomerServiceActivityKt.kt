/*
 * Route path that the @Route annotation uses to register CustomerServiceActivity with ARouter.
 */
@file:JvmName("CustomerServiceActivityKt")

package com.callevan.magicstature.activity.application.saletools.customermanage

const val routeActivityCustomerService = "/activity/CustomerService"
