/*
 * Holds an order's id, code, creation time and payable fee.
 */
package com.callevan.magicstature.activity.erp

class PayModel {
    var orderId: String = ""    //订单id
    var orderCode: String = ""    //订单编号
    var createTime: String = ""  // 创建时间
    var payableFee: String = ""  // 应付费用
}
