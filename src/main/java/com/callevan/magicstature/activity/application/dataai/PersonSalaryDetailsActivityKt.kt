@file:JvmName("PersonSalaryDetailsActivityKt")

package com.callevan.magicstature.activity.application.dataai

// 员工薪资明细页面
const val routeActivityPersonSalaryDetails = "/activity/PersonSalaryDetails"
