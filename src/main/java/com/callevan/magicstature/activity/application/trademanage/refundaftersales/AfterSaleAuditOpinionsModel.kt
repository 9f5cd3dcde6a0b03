/*
 * Holds one audit record as strings: operator, time, status name, remark and reason, each
 * defaulting to empty.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

class AfterSaleAuditOpinionsModel {

    /**
     * 操作人
     */
    var staff = ""

    /**
     * 操作时间
     */
    var createTime = ""

    /**
     * 操作类型（对应状态名称）
     */
    var statusStr = ""

    /**
     * 备注
     */
    var remark = ""

    /**
     * 理由
     */
    var reason = ""
}
