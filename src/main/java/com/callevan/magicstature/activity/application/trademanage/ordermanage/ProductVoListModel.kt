/*
 * Holds one product SKU: three size value ids with their matching names, a unit id, and prices and
 * stock kept as strings. It also holds a cover URL, SKU photos and a list of size specs. Both
 * lists start empty rather than null.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

/**
 * bean.productVoList ;
 */
class ProductVoListModel {

    var goodsProductId: Int = 0
    var sizeValueOneId = 0 // 尺码1
    var sizeValueTwoId = 0 // 尺码2
    var sizeValueThreeId = 0 // 尺码3
    var unitId: Int = 0

    var title: String = ""
    var subtitle: String = ""
    var costPrice: String = ""
    var salePrice: String = ""
    var skuCode: String = ""
    var sizeValueOneName: String = "" // 尺码1
    var sizeValueTwoName: String = "" // 尺码2
    var sizeValueThreeName: String = "" // 尺码3
    var coverUrl: String = ""
    var stock: String = "" // 库存量

    var skuPhotoUrls: ArrayList<SkuPhotoUrlsModel> = arrayListOf() // skuPhotoUrls
    var goodsSizeVoList: ArrayList<GoodsSizeVoList> = arrayListOf() // 规格
}
