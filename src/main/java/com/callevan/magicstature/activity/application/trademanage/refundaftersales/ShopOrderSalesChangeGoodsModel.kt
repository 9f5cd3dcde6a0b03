package com.callevan.magicstature.activity.application.trademanage.refundaftersales

/**
 * One row of the queryExchangeList reply. saleAfter3Click only checks whether any rows came back.
 */
class ShopOrderSalesChangeGoodsModel {
    // 订单元素id
    var orderElementId = 0

    //商品包名称
    var packageName = ""

    //0实物，1虚拟物品 2服务类
    var commodityType = 0

    // 商品名称
    var commodityName = ""

    // 商品编码
    var commodityCode = ""

    //商品主图地址
    var commodityCoverUrl = ""

    // 可申请售后商品数量
    var commodityNum = 0

    // 可申请换货商品数量
    var canExchangeNum = 0

    //是否有赠品 0无赠品 1有赠品
    var giveawayType = 0

    //销售退货商品数量
    var refundNum = 0

    //单价
    var unitPrice = ""

    // 是否选择
    var isSelected = false
}
