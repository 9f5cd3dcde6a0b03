/*
 * Holds the route path used to register and open the store salary screen.
 */
@file:JvmName("EmployeeSalaryStoreActivityKt")

package com.callevan.magicstature.activity.application.dataai

const val routeActivityEmployeeSalaryStore = "/activity/EmployeeSalaryStore"
