package com.callevan.magicstature.activity.application.saletools.customermanage

/**
 * 客户详细页
 */
const val routeActivityCustomerDetail = "/activity/customerDetail"
