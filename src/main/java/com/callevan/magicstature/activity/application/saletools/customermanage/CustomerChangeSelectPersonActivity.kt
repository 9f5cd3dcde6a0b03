package com.callevan.magicstature.activity.application.saletools.customermanage

const val routeActivityCustomerChangeSelectPerson = "/activity/CustomerChangeSelectPerson"
