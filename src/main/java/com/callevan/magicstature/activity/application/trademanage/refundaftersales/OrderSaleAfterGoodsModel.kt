/*
 * Mutable model of one goods line in an after-sales order, with zero or empty defaults.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

class OrderSaleAfterGoodsModel {
    var commodityNum=0
    var giveawayType=0
    var unitPrice=0.00
    var commodityName=""
    var commodityCoverUrl=""
    var commodityCode=""
}
