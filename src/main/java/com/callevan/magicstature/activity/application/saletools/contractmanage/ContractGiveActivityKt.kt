/*
 * Route path under which ContractGiveActivity is registered and opened.
 */
@file:JvmName("ContractGiveActivityKt")

package com.callevan.magicstature.activity.application.saletools.contractmanage

const val routeActivityContractGive = "/activity/contractGive"
