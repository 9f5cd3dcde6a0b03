/*
 * Defines the ARouter path string routeActivityEmployeeSalaryDistrict as a compile-time constant.
 */
package com.callevan.magicstature.activity.application.dataai

const val routeActivityEmployeeSalaryDistrict = "/activity/EmployeeSalaryDistrict"
