package com.callevan.magicstature.activity.application.trademanage.ordermanage

/**
 * 买赠dialog商品选择下单请求商品数据
 */
class RequestGoodsModel {
    var commodityId: Int = 0 // 商品id
    var commodityNum: Int = 0 // 购买数量，，，客户端数据
    var commodityName: String = "" // 商品名
    /**
     * Stock is an Int here but text in ProductVoListModel.
     */
    var stock: Int = 0 // 商品库存
    var commodityType: Int = 0 // 商品类型（1：实物产品，2：服务，3：卡券）-- 产品实物是1
    var commodityFee: String = "" // 商品原价
    var commodityCoverUrl = "" // 商品封面图
    /**
     * Per the note, this equals the sale price when no buy-gift activity applies.
     */
    var activePrice: String = "" // commodityFee 商品买赠活动价（若没有此活动则和售价一样）
    /**
     * Defaults to 4, meaning no packaging.
     */
    var packageType: Int = 4//包装 1-日期 2-批次 3-有效期 4-无（实体卡用0无）--
    var commoditySizeList: ArrayList<String> = arrayListOf() // 商品规格
    var packageMadeList: ArrayList<PackageMadeItemModel> = arrayListOf() //具体 卡/商品 包装--

}
