/*
 * Holds a job's id, name, scope and default flag, each paired with a text value, plus its usage
 * count.
 */
package com.callevan.magicstature.activity.mine

class JobModel {
    var jobId = 0
    var name = ""

    /// 作用范围
    var scope = 0

    var scopeValue = ""
    var defaultJob = 0
    var defaultJobValue = ""
    var description = ""
    var usedCount = 0
}
