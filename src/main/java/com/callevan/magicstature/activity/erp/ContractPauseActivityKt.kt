/*
 * Holds the ARouter path that ContractPauseActivity's @Route annotation registers under.
 */
@file:JvmName("ContractPauseActivityKt")

package com.callevan.magicstature.activity.erp

const val routeActivityContractPause = "/activity/contractPause"
