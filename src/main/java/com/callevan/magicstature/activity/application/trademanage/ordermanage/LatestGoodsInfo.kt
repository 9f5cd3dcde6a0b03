package com.callevan.magicstature.activity.application.trademanage.ordermanage

//所选商品信息
class LatestGoodsInfo {
    var commodityId = 0 //所售商品Id
    var commodityCoverUrl = "" //所售商品封面图地址
    var commodityName = "" //所售商品名称
    /**
     * Defaults to 0, which matches none of the listed types.
     */
    var commodityType = 0 //所售商品类型（1：商品 2：产品服务 3：套餐 ）
    var unitPrice = "" //所售商品价格
    var buyNum = 0 //所售商品数量
    var stock = 0 //所售商品库存
    var packageElementList = arrayListOf<LatestPackageGoodsInfo>() //配套服务商品
}
