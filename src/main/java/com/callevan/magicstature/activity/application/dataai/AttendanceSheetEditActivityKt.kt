/*
 * Declares the ARouter path the attendance list uses to open editable sheets.
 */
package com.callevan.magicstature.activity.application.dataai

const val routeActivityAttendanceSheetEdit = "/activity/AttendanceSheetEdit"
