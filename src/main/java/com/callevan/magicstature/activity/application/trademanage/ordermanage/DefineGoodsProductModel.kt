/*
 * Describes one product line: titles, cost and sale prices, SKU code, three size values as id and
 * name pairs, cover URL, unit and stock. Most fields are strings, including prices and stock.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

// 订货产品
class DefineGoodsProductModel {
    var title = ""
    var subtitle = ""
    var costPrice = ""
    var salePrice = ""

    var flag = 0

    var goodsProductId = 0

    var skuCode = ""

    var saleNum = ""

    var sizeValueOneId = ""

    var sizeValueTwoId = ""

    var sizeValueThreeId = ""

    var sizeValueOneName = ""

    var sizeValueTwoName = ""

    var sizeValueThreeName = ""

    var coverUrl = ""

    var unitId = ""

    var stock = ""
}
