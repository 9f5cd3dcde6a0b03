/*
 * Mutable holder for one product's details: ids, titles, images, up to three option values with
 * their ids, purchase and exchange amounts, sales, stock, reader notes and SKU code. Every field
 * defaults to zero, an empty string or an empty list.
 */
package com.callevan.magicstature.activity.mine

class GoodsDetailModel {
    var commonId = 0
    var goodsId = 0
    var flag = 0
    var title = ""
    var subTitle = ""
    var images = arrayListOf<String>()
    var valueOne = ""
    var valueTwo = ""
    var valueThree = ""
    var buyNum = 0 //购买数量
    var favourablePrice = 0 //到手价
    var exchangeType = 0 //兑换类型
    var exchangePrice = 0 //兑换金额
    var buyerReadings = arrayListOf<ReadModel>()
    var saleSum = 0 //销量
    var detailsUrl = "" //详情地址
    var stock = 0 //库存
    var valueOneId = 0
    var valueTwoId = 0
    var buyNumFix = 0
    var exchangeId = 0
    var skuCode = ""
}
