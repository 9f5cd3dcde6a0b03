/*
 * Holds one profit record as the detail query returns it. Both detail activities copy
 * profitMonthInfo, statesStr, profitAmount and createTime into their headers.
 * ProfitManageDetailDoingActivity lists assetsDetailedList, and ProfitManageDetailNewActivity
 * picks its tabs from states and its corner-button action from showButton.
 */
package com.callevan.magicstature.activity.application.dataai

/**
 * 分润详情model
 */
class ProfitDetailModel {

    /**字段说明：id*/
    var profitId = 0

    /**字段说明：状态*/
    var states = 0

    /**字段说明：金额*/
    var profitAmount = ""

    /**字段说明：月份信息*/
    var profitMonthInfo = ""

    /**字段说明：状态说明*/
    var statesStr = ""

    /**字段说明：提交时间信息*/
    var createTime = ""

    /**字段说明：支付金额*/
    var payAmount = ""

    /**字段说明：支付时间*/
    var payTime = ""

    /**字段说明：审核时间*/
    var auditTime = ""

    /**字段说明：审核备注*/
    var auditRemark = ""

    /**字段说明：确认人*/
    var confirmName = ""

    /**字段说明：确认时间*/
    var confirmTime = ""

    /**字段说明：确认备注*/
    var confirmRemark = ""

    var profitName = ""

    var sendTime = ""

    var auditInfo = AuditInfo()
    var assetsDetailedList = ArrayList<AssetsDetailedList>()
    var invoiceCertificate = ArrayList<InvoiceCertificate>()
    var logisticsCertificate = ArrayList<InvoiceCertificate>()
    var paymentCertificate = ArrayList<InvoiceCertificate>()
    /**
     * Defaults to -1, which matches neither value (0 or 1) that the state-5 branch of the new
     * detail screen reacts to.
     */
    var showButton = -1
    var invoiceType = -1
}
