/*
 * Holds the route path constant, exposed to Java as ContractStopActivityKt.
 */
@file:JvmName("ContractStopActivityKt")

package com.callevan.magicstature.activity.application.saletools.contractmanage

const val routeActivityContractStop = "/activity/contractstop"
