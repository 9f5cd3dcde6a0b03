@file:JvmName("PlanTargetActivityKt")

package com.callevan.magicstature.activity.application.dataai

// 计划追标页面
const val routeActivityPlanTarget = "/activity/planTarget"
