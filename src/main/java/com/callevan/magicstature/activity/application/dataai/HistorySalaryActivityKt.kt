/*
 * Route path constant used to reach HistorySalaryActivity through ARouter.
 */
@file:JvmName("HistorySalaryActivityKt")

package com.callevan.magicstature.activity.application.dataai

const val routeActivityHistorySalary = "/activity/HistorySalary"
