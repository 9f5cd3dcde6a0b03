/*
 * Holds one employee's id, name, job name, avatar and performance string.
 */
package com.callevan.magicstature.activity.mine

class YeItemModel {
    var employeeId = 0
    var employeeName: String = ""
    var jobName: String = ""
    var employeePerformance: String = ""
    var avatar: String = ""
}
