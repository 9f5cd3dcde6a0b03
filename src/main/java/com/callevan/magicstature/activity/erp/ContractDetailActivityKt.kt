/*
 * Holds the route path under which ContractDetailActivity registers with ARouter.
 */
@file:JvmName("ContractDetailActivityKt")

package com.callevan.magicstature.activity.erp

const val routeActivityContractDetail = "/activity/contractDetail"
