/*
 * Route path that links the group-selection screen's @Route to navigation calls, so both must use
 * this exact string.
 */
@file:JvmName("CustomerTransferSelectGroupActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityCustomerTransferSelectGroup = "/activity/CustomerTransferSelectGroup"
