package com.callevan.magicstature.activity.application.storemanage.employeemanage

//员工详情
const val routeActivitySkillerDetail = "/activity/skillerDetail"
