/*
 * Defines the ARouter path constant for the welfare address manager screen.
 */
@file:JvmName("WelfareAddressManagerActivityKt")

package com.callevan.magicstature.activity.application.empwelfare

const val routeActivityWelfareAddressManager = "/activity/WelfareAddressManager"
