@file:JvmName("CustomerTagsEditActivityKt")

package com.callevan.magicstature.activity.application.saletools.customermanage

/**
 * 客户标签编辑
 */
const val routeActivityCustomerTagsEdit = "/activity/customerTagsEdit"
