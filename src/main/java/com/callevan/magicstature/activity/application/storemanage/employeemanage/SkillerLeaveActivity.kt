package com.callevan.magicstature.activity.application.storemanage.employeemanage

//路由 - 员工离职申请
const val routeActivitySkillerLeave = "/activity/SkillerLeave"
