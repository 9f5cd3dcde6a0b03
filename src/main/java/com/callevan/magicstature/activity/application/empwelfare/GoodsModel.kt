/*
 * Holds plain mutable fields with no logic; every numeric field starts at zero and every text
 * field at an empty string, so unset values read as zero or empty, never null.
 */
package com.callevan.magicstature.activity.application.empwelfare

class GoodsModel {
    /** 购买数量  */
    var buyNum: Int = 0
    var canRefundFee: Int = 0
    var canRefundNum: Int = 0
    var commodityId: Int = 0
    var commodityNum: Int = 0
    var commodityType: Int = 0
    var discountFee: Int = 0
    var giveawayType: Int = 0
    var orderElementId: Int = 0
    var orderId: Int = 0
    var payableFee: Int = 0
    var unitPrice: Int = 0
    var commodityName = ""
    var commodityCode = ""
    var commodityCoverUrl = ""
    var valueOneName = ""
    var valueTwoName = ""
    var valueThreeName = ""
}
