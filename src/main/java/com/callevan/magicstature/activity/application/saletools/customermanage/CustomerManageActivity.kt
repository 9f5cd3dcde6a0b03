package com.callevan.magicstature.activity.application.saletools.customermanage

const val routeActivityCustomerManage = "/activity/CustomerManage"
