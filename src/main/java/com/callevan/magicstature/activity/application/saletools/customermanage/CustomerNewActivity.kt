package com.callevan.magicstature.activity.application.saletools.customermanage

const val routeActivityNewCustomer = "/activity/NewCustomer"
