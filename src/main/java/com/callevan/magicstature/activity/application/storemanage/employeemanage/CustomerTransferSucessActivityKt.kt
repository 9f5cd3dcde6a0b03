/*
 * Route path constant for the transfer success screen.
 */
@file:JvmName("CustomerTransferSucessActivityKt")

package com.callevan.magicstature.activity.application.storemanage.employeemanage

const val routeActivityCustomerTransferSucess="/activity/CustomerTransferSucess"
