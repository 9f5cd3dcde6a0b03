/*
 * One after-sale goods row; AfterSaleGoodsListAdapter shows its cover, name, unit price and count.
 */
package com.callevan.magicstature.activity.application.dataai

class AfterSaleGoodsModel {

    var giveawayType = 0//赠送类型；0 现金 1 赠送
    var commodityNum = 0
    var commodityName = ""
    var commodityCode = ""
    var unitPrice = 0.0
    var commodityCoverUrl = ""
}
