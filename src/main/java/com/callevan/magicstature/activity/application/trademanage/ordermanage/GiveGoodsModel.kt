/*
 * Groups a gift request for one customer, with a flag, discount text and the entries to give.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

//赠送商品
class GiveGoodsModel {
    var conduct = false
    var customerId = 0
    var discountFee //折扣金额
            = ""
    var giveFlag = 1 //1:单个订单赠送 2:多个订单同时赠送
    var giveawayElementList = arrayListOf<RequestGiveGoodsModel>()
}
