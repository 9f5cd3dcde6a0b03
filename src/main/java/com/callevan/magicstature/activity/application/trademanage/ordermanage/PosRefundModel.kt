/*
 * Holds the details of a POS refund, with the amount as a Double and payOrRefund preset to 1.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class PosRefundModel {
    //0支付1退款
    var transDate = "" //需要退款交易订单号
    var refernumber = "" //支付/退款的银行单号
    var amt = 0.0 //退款金额
    var payOrRefund = 1
}
