package com.callevan.magicstature.fragment

/**
 * Every amount and count is a string and starts empty.
 */
class DealModel {
    var refundAmount: String = ""   // 退款金额
    var serverAmount: String = ""   // 服务金额
    var productAmount: String = ""  // 产品金额
    var refundNum = ""              // 退款
    var serverNum = ""              // 服务
    var productNum = ""             // 产品
    var saleAmount = ""             // 销售额
    var saleNum = ""                // 销售数量
}
