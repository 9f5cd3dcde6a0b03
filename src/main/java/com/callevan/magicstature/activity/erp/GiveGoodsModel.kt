/*
 * Mutable holder pairing a customer id with RequestGiveGoodsModel entries.
 */
package com.callevan.magicstature.activity.erp

/**
 * 赠送货品
 */
class GiveGoodsModel {
    var customerId = 0
    var conduct = false
    var giveawayElementList = ArrayList<RequestGiveGoodsModel>()
    var discountFee = ""
}
