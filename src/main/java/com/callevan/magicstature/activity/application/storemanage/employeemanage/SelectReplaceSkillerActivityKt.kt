package com.callevan.magicstature.activity.application.storemanage.employeemanage

// 选择一个接替人
const val routeActivitySelectReplaceSkiller = "/activity/SelectReplaceSkiller"
