/*
 * Holder of three integer counts, updateHols, and employeeAttendanceList entries, defaulting to
 * zero or empty.
 */
package com.callevan.magicstature.activity.application.dataai

import java.util.ArrayList

/**
 * 考勤-详情的Model
 */
class AttendanceDetailsModel {

    var employeeNum = 0
    var fullNum = 0
    var holsNum = 0
    var updateHols = 0//总休假天数
    var employeeAttendanceList = ArrayList<EmployeeAttendanceListModel>()
}
