/*
 * Holds an order's payment outcome: status, amount, type, time, order code, and QR and payment
 * links.
 */
package com.callevan.magicstature.activity.erp

class OrderPaySuccessModel {
    var orderStatus: Int = 0
    var payMoney: Float = 0f
    var payType: Int = 0
    var payTime: String = ""
    var scanUrl: String = ""     //二维码链接
    var orderCode: String = ""
    var payUrl: String = ""
    var payUrlAli: String = ""     //支付宝链接
    var posPayType: Int = 1
}
