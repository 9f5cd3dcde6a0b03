/*
 * Holds welfare goods detail data as plain mutable fields with no behaviour of its own. Every
 * field starts at a non-null default: zero, empty string, empty list or false. A freshly built
 * instance therefore has no null fields until something assigns one.
 */
package com.callevan.magicstature.activity.application.empwelfare

/**
 * 商品详情Model
 */
class WelfareGoodsDetailModel {

    var skuCode: String = ""

    var productOrPackageId: Int = 0

    var goodsProductId: Int = 0

    var goodsId: Int = 0         // 商品ID

    var sizeValueOneId: Int = 0

    var sizeValueTwoId: Int = 0

    var sizeValueThreeId: Int = 0

    var type: Int = 0

    var buyNum: Int = 0         // 购买数量
    var buyNumFix: Int = 0
    var exchangePrice: Int = 0
    var upDown: Int = 0
    var exchangeType: Int = 0
    var stock: Int = 0         // 库存

    var saleNum: Int = 0         // 销量
    var saleSum: Int = 0

    var videoUrl: String = ""
    /**
     * salePrice, costPrice and favourablePrice are kept as text while exchangePrice is an Int, so
     * any arithmetic on these prices needs parsing first.
     */
    var salePrice: String = ""
    var costPrice: String = ""
    var detailUrl: String = ""         // 商品详情
    /**
     * images, tags and imageUrls each get their own list per instance, so no two instances share a
     * list.
     */
    var images = ArrayList<String>()
    var tags = ArrayList<String>()
    var imageUrls = ArrayList<String>()
    var title: String = ""         // 商品标题
    var subTitle: String = ""
    var coverUrl: String = ""
    var sizeValueOneName: String = ""
    var sizeValueTwoName: String = ""
    var sizeValueThreeName: String = ""
    var detailsUrl: String = ""
    var favourablePrice: String = ""

    var flag: Int = 0

    /**
     * surplusTime is the only Long field, and it starts at 0L.
     */
    var surplusTime: Long = 0L    // 剩余时间

    var isSelected: Boolean = false     //是否选中

    var buyerReadings = ArrayList<ReadModel>()
    var packageDetailVoList = ArrayList<packageDetailVoList>()
    var custom: Int = 0

    var activityUrl: String = ""
    var countdownUrl: String = ""
    var dayColour: String = ""
    var hourColour: String = ""
    var priceColour: String = ""
    var imgUrl: String = ""
    var activityLabel: String = ""
    var activityDatetime: String = ""
    var activityPrice: String = ""
}
