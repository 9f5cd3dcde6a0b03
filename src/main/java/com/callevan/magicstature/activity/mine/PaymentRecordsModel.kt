package com.callevan.magicstature.activity.mine

/**
 * 描    述：支付记录
 */
class PaymentRecordsModel {
    var payType = 0//支付类型
    var serverStage = 0
    var storeId = 0
    /**
     * Dates, time and fee are kept as strings and default to empty.
     */
    var receiptCode = ""
    var startDate = ""
    var endDate = ""
    var payTime = ""//支付时间
    var actualFee = ""//支付金额
    var serviceStatus = ""//服务状态
}
