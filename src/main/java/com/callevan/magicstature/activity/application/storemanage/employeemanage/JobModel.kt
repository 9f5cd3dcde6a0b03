/*
 * Plain mutable job data, every field defaulting to 0 or an empty string.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

class JobModel {
    var defaultJob = 0
    var jobId = 0
    var scope = 0
    var usedCount = 0
    var scopeValue = ""
    var defaultJobValue = ""
    var description = ""
    var name = ""
}
