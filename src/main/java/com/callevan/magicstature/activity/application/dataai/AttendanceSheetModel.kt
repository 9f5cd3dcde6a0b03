/*
 * Holds one attendance sheet's month, state, period and operator details; this screen's request
 * reads only attendanceMonth and isUpdate.
 */
package com.callevan.magicstature.activity.application.dataai

class AttendanceSheetModel {
    var isNowMoth = 0
    var isUpdate = 0
    var operatorId = 0
    var attendanceState = 2 //考勤状态
    var title = ""
    var startTime = ""
    var endTime = ""
    var attendanceMonth = ""
    var operatorName = ""
    var operatorJob = ""
    var submitTime = ""
    var month = ""
}
