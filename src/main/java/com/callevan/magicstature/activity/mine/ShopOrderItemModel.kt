/*
 * Holds one shop order for the order list: its identifiers, a status code with display text, item
 * and fee values, and its goods lines.
 */
package com.callevan.magicstature.activity.mine

import com.callevan.magicstature.activity.application.trademanage.ordermanage.goodsListModel

class ShopOrderItemModel {
    var orderId = 0
    var orderCode = ""
    var orderStatus = 0
    var exchangeType = 0
    var commodityName = ""
    var commodityNum = 0
    var actualFee = ""
    /**
     * Fees are text, not numbers; the pay button copies payableFee into PayModel unchanged.
     */
    var payableFee = ""
    var orderStatusValue = ""
    var commodityCoverUrl = ""
    var goodsList = ArrayList<goodsListModel>()
    var payTypeValue = ""
    var storeName = ""

}
