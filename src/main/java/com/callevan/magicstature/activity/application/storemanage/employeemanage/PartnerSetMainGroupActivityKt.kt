@file:JvmName("PartnerSetMainGroupActivityKt")

package com.callevan.magicstature.activity.application.storemanage.employeemanage

/**
 * 伙伴-主组管理
 */
const val routeActivityPartnerSetMainGroup = "/activity/PartnerSetMainGroup"
