package com.callevan.magicstature.activity.application.trademanage.ordermanage

//配套服务商品
class LatestPackageGoodsInfo {
    var id = 0 //商品套餐元素Id
    var orderId = 0 //订单Id
    var orderElementId = 0//订单元素Id
    var packageId = 0 //商品套餐Id
    var productServerId = 0 //产品服务Id
    var classifyId = 0//类目ID
    /**
     * Defaults to 0, outside the listed 1 to 4 range.
     */
    var giveawayType = 0 //订单赠送类型 1:正常 2:转化 3: 赠送 4:转增
    var productServerCoverUrl = "" //产品服务封面图片Url
    var productServerName = "" //产品服务名称
    /**
     * Defaults to 0, neither goods nor product service.
     */
    var productServerType = 0//（1：商品 2：产品服务）
    var unitPrice = "" //产品服务单价
    var createTime = "" //创建时间
    var skuCode = ""
    var sizeValueOneName = ""
    var sizeValueTwoName = ""
    var sizeValueThreeName = ""
    var productServerNum = 0 //配套商品数量（产品服务）
    var packageNum = 0 //配套商品数量（商品）
    var stock = 0 //配套商品库存
}
