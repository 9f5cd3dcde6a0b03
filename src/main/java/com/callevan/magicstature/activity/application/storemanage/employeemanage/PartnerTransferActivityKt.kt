@file:JvmName("PartnerTransferActivityKt")

package com.callevan.magicstature.activity.application.storemanage.employeemanage

/**
 * 伙伴-转岗-伙伴转岗
 */
const val routeActivityPartnerTransfer = "/activity/partnerTransfer"
