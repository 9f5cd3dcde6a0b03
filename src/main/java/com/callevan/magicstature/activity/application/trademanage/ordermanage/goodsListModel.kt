/*
 * Mutable holder for one goods line, linked to its order by ids; fees and prices are strings, so
 * sums need parsing.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class goodsListModel {
    var orderElementId = 0
    var orderId = 0
    var commodityId = 0
    var commodityType = 0
    var commodityNum = 0
    var canRefundNum = 0
    var giveawayType = 0
    var commodityName = ""
    var commodityCode = ""
    var commodityCoverUrl = ""
    var payableFee = ""
    var canRefundFee = ""
    var unitPrice = ""
    var discountFee = ""
}
