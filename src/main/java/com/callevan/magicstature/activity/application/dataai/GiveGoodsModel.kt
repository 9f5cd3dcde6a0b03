/*
 * Holds a giveaway item's ids, count, price, name, fee and picture fields, all mutable with zero
 * or empty defaults.
 */
package com.callevan.magicstature.activity.application.dataai

//赠品
class GiveGoodsModel {
    var commodityId = 0
    var commodityType = 0
    var giveNum = 0
    var givePrice = 0.0
    var orderElementId = 0
    var giveName = ""
    var payableFee = ""
    var productPic = ""
    var givePic = ""
}
