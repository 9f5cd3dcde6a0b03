/*
 * Route path that ARouter uses to open ContractWriteFollowActivity.
 */
@file:JvmName("ContractWriteFollowActivityKt")

package com.callevan.magicstature.activity.erp

const val routeActivityContractWriteFollow: String = "/activity/contractWriteFollow"
