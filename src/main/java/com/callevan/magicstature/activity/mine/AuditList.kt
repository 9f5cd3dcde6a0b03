/*
 * Mutable record of one audit entry, with every field defaulting to an empty string.
 */
package com.callevan.magicstature.activity.mine

class AuditList {
    var createTime: String = ""
    var auditResult: String = ""
    var staffName: String = ""
    var title: String = ""
    var remark: String = ""
}
