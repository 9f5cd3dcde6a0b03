/*
 * Declares the route path used by `WelfareAddressAddActivity`'s `@Route` annotation.
 */
@file:JvmName("WelfareAddressAddActivityKt")

package com.callevan.magicstature.activity.application.empwelfare

const val routeActivityWelfareAddressAdd: String = "/activity/WelfareAddressAdd"
