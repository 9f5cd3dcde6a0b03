package com.callevan.magicstature.activity.application.storemanage.employeemanage

//添加员工
const val routeActivitySkillerAdd = "/activity/skillerAdd"
