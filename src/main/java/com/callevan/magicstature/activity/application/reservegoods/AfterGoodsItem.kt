/*
 * Holds one after-sale goods line, with integer ids and type, and every count, price and timestamp
 * kept as a string rather than a number.
 */
package com.callevan.magicstature.activity.application.reservegoods

class AfterGoodsItem {

    var id: Int = 0
    var productId: Int = 0
    var productType: Int = 0
    var requireAfterId: Int = 0
    var afterNum : String = ""
    var createTime : String = ""
    var updateTime : String = ""

    var productName: String = ""
    var specification: String = ""
    var coverUrl: String = ""
    var skuCode: String = ""
    var productUnit: String = ""
    var unitPrice: String = ""
    var enterNum: String = ""
    var exitNum: String = ""
    var storeEnterNum: String = ""
}
