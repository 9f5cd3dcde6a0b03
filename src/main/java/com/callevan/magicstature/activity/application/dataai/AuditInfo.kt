/*
 * Holds one audit record: the reviewer, the result code and its text, a remark and the time.
 */
package com.callevan.magicstature.activity.application.dataai

class AuditInfo {
    var auditResult = 0//审核结果
    var staffId = 0
    var auditResultStr = ""//审核结果描述
    var remark = ""//备注
    var staffName = ""
    var createTime = ""//时间
    var showTop = ""
}
