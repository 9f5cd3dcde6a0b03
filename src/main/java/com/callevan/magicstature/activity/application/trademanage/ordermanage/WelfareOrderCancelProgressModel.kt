package com.callevan.magicstature.activity.application.trademanage.ordermanage

/**
 * Every field defaults to an empty string; the activity reads an empty cancelReason or
 * refundAmount as absent.
 */
class WelfareOrderCancelProgressModel {
    var orderCode = "" //订单编号
    var createTime = "" // 订单创建时间
    var cancelReason = "" //取消原因
    var cancelTime = "" //取消时间
    var payTime = "" //付款时间
    var payTypeValue = "" //付款方式
    var refundAmount = "" //退款金额
}
