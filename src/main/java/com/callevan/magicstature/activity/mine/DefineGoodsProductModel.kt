/*
 * Mutable holder for one goods product: title, prices, SKU code, sale count, cover, unit and stock
 * as strings that default to empty, up to three size values each kept by id and name, and integer
 * goodsProductId and flag that default to zero.
 */
package com.callevan.magicstature.activity.mine

class DefineGoodsProductModel {
    var subtitle: String = ""
    var title : String = ""
    var costPrice : String = ""
    var salePrice : String = ""
    var skuCode : String = ""
    var saleNum : String = ""
    var sizeValueOneId : String = ""
    var sizeValueTwoId : String = ""
    var sizeValueThreeId : String = ""
    var sizeValueOneName : String = ""
    var sizeValueTwoName : String = ""
    var sizeValueThreeName : String = ""
    var coverUrl : String = ""
    var unitId : String = ""
    var stock : String = ""
    var goodsProductId = 0
    var flag = 0
}
