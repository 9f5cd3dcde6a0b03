/*
 * Describes one gift item in an order request: id, quantity, name, type, and current price stored
 * as a string.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class RequestGiveGoodsModel {
    var commodityId: Int = 0 // 商品id
    var commodityNum: Int = 0 // 购买数量，用于数据提交到客户端
    var commodityName: String = "" // 商品名
    var commodityType: Int = 0 // 商品类型（1：实物产品，2：服务，3：卡券）-- 产品实物是1
    var commodityFee: String = "" // 商品现价
}
