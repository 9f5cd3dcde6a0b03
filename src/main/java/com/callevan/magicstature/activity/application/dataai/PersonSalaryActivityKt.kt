/*
 * Holds the route path string for the salary detail screen.
 */
package com.callevan.magicstature.activity.application.dataai

const val routeActivityPersonSalaryDetail = "/activity/PersonSalary"
