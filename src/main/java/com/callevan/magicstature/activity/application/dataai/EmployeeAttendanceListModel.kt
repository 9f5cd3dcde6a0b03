/*
 * Holds one row of an employee attendance list: identity and job, counters for late arrivals,
 * early leaves and missed clock-ins, and salary amounts as BigDecimal values that start at zero.
 */
package com.callevan.magicstature.activity.application.dataai

import java.math.BigDecimal

// 考勤员工列表
class EmployeeAttendanceListModel {

    var id = 0
    var employeeId = 0
    var employeeName = ""
    var employeeJob = ""
    var holsDuration = ""
    var remark = ""
    var totalNum = ""
    var rewardSalary = BigDecimal(0)
    var minusSalary = BigDecimal(0)
    var daySalary = BigDecimal(0)
    var leaveMinusSalary = BigDecimal(0)
    var baseSalary = BigDecimal(0)
    var startDate = ""
    var late = 0
    var leaveEarly = 0
    var upNot = 0
    var downNot = 0
}
