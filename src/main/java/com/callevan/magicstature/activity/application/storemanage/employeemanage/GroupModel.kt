/*
 * Plain group data. The group picker treats lockEmployeeCount 2 as full.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

class GroupModel {
    var groupId = 0
    var lockEmployeeCount = 0
    var groupName: String = ""
}
