/*
 * One after-sale audit opinion: staff, time, status text, remark and reason.
 */
package com.callevan.magicstature.activity.mine

/**
 * 进度-售后 审核意见
 */
class AfterSaleAuditOpinionsModel {
    var staff: String = ""
    var createTime: String = ""
    var statusStr: String = ""
    var remark: String = ""
    var reason: String = ""
}
