/*
 * Holds the route path the contract customer list activity registers under.
 */
@file:JvmName("ContractCustomerListActivityKt")

package com.callevan.magicstature.activity.application.dataai

const val routeActivityContractCustomerList = "/activity/ContractCustomerList"
