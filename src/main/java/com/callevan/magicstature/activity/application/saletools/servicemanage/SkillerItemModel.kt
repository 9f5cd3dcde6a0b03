/*
 * Holds one staff member's details as mutable properties with empty, zero or false defaults.
 * Several numeric ids and codes sit beside matching name strings, such as workType with
 * workTypeName and jobId with jobName. Nothing in this class keeps each pair in step.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import java.util.ArrayList

class SkillerItemModel {
    var id = 0
    var stateName = ""
    var avatar = ""
    var joinTime = ""
    var restEndTime = ""
    var workType = 0
    var restStartTime = ""
    var workTypeName = ""
    var name = ""
    var storeId = 0
    var storeName = ""
    var phone = ""
    var age = 0
    var employeeWorkType = 0
    var sex = 0
    var jobId = 0
    var managerFlag = 0
    var jobName = ""
    var beautyEmployeeId = 0
    var beautyEmployeeName = ""
    var careEmployeeId = 0
    var careEmployeeName = ""
    var groupNameList = ArrayList<String>()
    var goodComment = 0
    var employeeId = 0
    var employeeName = ""
    var customerNum = 0
    var resignTime = ""
    var normalTime = ""
    var groupId = 0
    var expectNormalTime = ""
    var changeEmployeeId = 0
    var changeEmployeeName = ""
    /**
     * Both flags start false, and nothing in this class sets them.
     */
    var sel = false
    var isReset = false
}
