/*
 * Holds one goods line of an order offered for exchange: its counts, price text and identifiers,
 * plus an isSelected flag set locally.
 */
package com.callevan.magicstature.activity.mine

class ShopOrderSalesChangeGoodsModel {
    var commodityName = ""
    var commodityCoverUrl = ""
    var commodityNum = 0
    var canExchangeNum = 0
    var commodityCode = ""
    var giveawayType = 0
    var refundNum = 0
    var unitPrice = ""
    var commodityType = 0
    var packageName = ""
    var orderElementId = 0

    var isSelected = false
}
