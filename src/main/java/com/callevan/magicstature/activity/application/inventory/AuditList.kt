/*
 * Plain holder of string fields and one integer showType, each defaulting to empty or zero, with
 * no behaviour of its own.
 */
package com.callevan.magicstature.activity.application.inventory

class AuditList {
    var createTime: String = ""
    var showType: Int = 0
    var staffName: String = ""
    var auditResult: String = ""
    var remark: String = ""
    var title: String = ""
    var pdManName: String = ""
    var pdTime: String = ""
    var auditResultStr: String = ""
    var operateName: String = ""
    var operateTime: String = ""
}
