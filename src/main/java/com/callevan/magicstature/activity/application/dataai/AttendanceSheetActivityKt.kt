/*
 * Declares the ARouter path constant for the attendance sheet screen.
 */
package com.callevan.magicstature.activity.application.dataai

const val routeActivityAttendanceSheet = "/activity/AttendanceSheet"
