/*
 * Holds the ARouter route path "/activity/contract" as a compile-time constant, exposed to Java
 * through ContractActivityKt.
 */
@file:JvmName("ContractActivityKt")

package com.callevan.magicstature.activity.erp

const val routeActivityContract = "/activity/contract"
