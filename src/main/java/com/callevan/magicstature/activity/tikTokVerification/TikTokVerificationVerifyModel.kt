/*
 * Mutable holder for order, fee, time and message values, all defaulting to 0 or an empty string.
 */
package com.callevan.magicstature.activity.tikTokVerification

class TikTokVerificationVerifyModel {
    var grouponType = 0
    var orderId = ""
    var orderCode = ""
    var tiktokOrderId = ""
    var timesCardCount = ""
    var payableFee = ""
    var storeRealMoney = ""
    var createTime =""
    var msg = ""
}
