/*
 * Route path constant for the group selection screen, visible to Java under this file name.
 */
@file:JvmName("CustomerTransferSelectInGroupActivityKt")

package com.callevan.magicstature.activity.application.storemanage.employeemanage

const val routeActivityPartnerManageCustomerTransferSelectInGroup =
    "/activity/PartnerManageCustomerTransferSelectInGroup"
