/*
 * Holds the ARouter route path constant routeActivityCustomerAdd.
 */
@file:JvmName("CustomerAddActivityKt")

package com.callevan.magicstature.activity.application.saletools.customermanage

const val routeActivityCustomerAdd = "/activity/customerAdd"
