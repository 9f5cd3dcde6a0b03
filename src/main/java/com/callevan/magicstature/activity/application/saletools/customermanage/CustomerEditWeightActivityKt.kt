@file:JvmName("CustomerEditWeightActivityKt")

package com.callevan.magicstature.activity.application.saletools.customermanage

/*
 *  客户体重编辑
 */
const val routeActivityEditWeightCustomer = "/activity/EditCustomerWeight"
