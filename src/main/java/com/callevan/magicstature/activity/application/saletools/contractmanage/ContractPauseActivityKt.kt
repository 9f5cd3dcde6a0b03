/*
 * Defines the route path under which ContractPauseActivity is registered.
 */
@file:JvmName("ContractPauseActivityKt")

package com.callevan.magicstature.activity.application.saletools.contractmanage

const val routeActivityContractPause = "/activity/contractPause"
