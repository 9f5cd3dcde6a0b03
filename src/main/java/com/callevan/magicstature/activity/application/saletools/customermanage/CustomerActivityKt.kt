/*
 * Route path under which CustomerActivity is registered with ARouter.
 */
@file:JvmName("CustomerActivityKt")

package com.callevan.magicstature.activity.application.saletools.customermanage

const val routeActivityCustomer = "/activity/customer"
