/*
 * Plain mutable holder for one gift item, with every field defaulting to zero or an empty string.
 */
package com.callevan.magicstature.activity.mine

//赠品
class GiveGoodsModel() {
    var commodityId = 0
    var commodityType = 0
    var giveName = ""
    var giveNum = 0
    var givePrice = 0.0
    var payableFee = ""
    var orderElementId = 0
    var productPic = ""
}
