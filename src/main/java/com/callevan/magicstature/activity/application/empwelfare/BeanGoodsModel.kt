/*
 * Holds a goods entry's ids, name, cover image, price and type codes, each starting at 0 or an
 * empty string.
 */
package com.callevan.magicstature.activity.application.empwelfare

class BeanGoodsModel {
    var magicId: Int = 0
    var goodsId: Int = 0
    var commonId: Int = 0
    var name: String = ""
    var coverImage: String = ""
    var price: Int = 0
    var exchangeType: Int = 0
    var couponType: Int = 0
}
