/*
 * Mutable data holder for employee card fields; each starts as zero or an empty string.
 */
package com.callevan.magicstature.activity.workplatform

class employeeNameCardVoModel {
    var employeeId: Int = 0
    var employeeName: String = ""
    var storeName: String = ""
    var jobName: String = ""
    var workStartYear: String = ""
    var introduction: String = ""
}
