/*
 * Holds an order's id, code, creation time and payable fee, with the fee defaulting to "0".
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class PayModel {
    var orderId: String = ""
    var orderCode: String = ""
    var createTime: String = ""
    var payableFee: String = "0"
}
