/*
 * Mutable goods record whose numeric fields default to 0 and whose text fields default to an empty
 * string.
 */
package com.callevan.magicstature.activity.mine

class BeanGoodsModel {
    var commonId: Int = 0
    var name: String = ""
    var goodsId: Int = 0
    var price: Int = 0
    var exchangeType: Int = 0
    var couponType: Int = 0
    var magicId: Int = 0
    var coverImage: String = ""
}
