/*
 * Plain holder for one requisition-list row: image, names, order code, three counts and price
 * text.
 */
package com.callevan.magicstature.activity.mine

/**
 * 申请商品列表Item
 */
class ApplyGoodsItemModel {
    var img: String = ""
    var goodsName: String = ""
    var goodsType: String = ""
    var OrderCode: String = ""
    var applyNum: Int = 0
    var num: Int = 0
    var num2: Int = 0
    var price: String = ""
}
