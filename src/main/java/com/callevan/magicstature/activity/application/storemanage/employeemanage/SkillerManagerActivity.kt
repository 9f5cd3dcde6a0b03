package com.callevan.magicstature.activity.application.storemanage.employeemanage

//路由 - 技师管理
const val routeActivitySkillerManager = "/activity/skillerManager"
