package com.callevan.magicstature.activity.application.storemanage.employeemanage

/**
 * One entry of mainGroupList sent when saving main groups: an employee and the group that becomes
 * that employee's main group.
 */
class MainGroupModel2 {
    var employeeId = 0
    var groupId = 0
}
