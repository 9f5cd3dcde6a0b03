package com.callevan.magicstature.activity.application.dataai

/**
 * 销售产品
 */
class SaleGoodsModel {
    var orderElementId = 0
    var commodityId = 0 // 商品id
    var productNum = 0 // 商品数量
    var commodityType = 0 // 商品类型
    var productName = "" // 商品名
    var payableFee = "" // 销售额
    var splitRatio = "" // 分配比例
    /**
     * Defaults to "0.0" rather than empty, so an unset share still reads as zero.
     */
    var divideMoney = "0.0" // 分润
    var productPic = "" // 商品图片
    var productPrice = 0.0 // 产品价格
}
