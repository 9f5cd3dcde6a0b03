/*
 * Holds the pre-redemption data that the details screen displays and submits. timesCount and
 * timesRemain gate times-card redemption and cap the voucher stepper.
 */
package com.callevan.magicstature.activity.tikTokVerification

/**
 * 核销加载数据需要的核销前置数据
 * encryptedCodes:核销优惠券传递
 * grouponType:	团购类型
 * skuId:	商品ID
 * verifyToken:	核销token校验
 */
class TikTokVerificationPrepareModel {
    var grouponType: Int = 0
    var skuId: Int = 0
    var timesCount: Int = 0
    var timesRemain: Int = 0
    var verifyToken: String = ""
    var encryptedCodes: ArrayList<String> = arrayListOf()
    var orderId: String = ""
    var expireDate: String = ""
    var skuTitle: String = ""
    var skuImgUrl: String = ""
    var payAmount: String = ""
}
