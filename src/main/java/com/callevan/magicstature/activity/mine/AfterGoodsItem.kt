/*
 * One goods line of an after-sale request, tied to that request by requireAfterId; quantities and
 * unit price are strings that default to empty.
 */
package com.callevan.magicstature.activity.mine

/**
 * 售后的商品信息
 */
class AfterGoodsItem {
    var id: Int = 0
    var productId: Int = 0
    var productType: Int = 0
    var requireAfterId: Int = 0
    var afterNum : String = ""
    var createTime : String = ""
    var updateTime : String = ""
    var productName : String = ""
    var specification : String = ""
    var coverUrl : String = ""
    var skuCode : String = ""
    var productUnit : String = ""
    var unitPrice : String = ""
    var enterNum : String = ""
    var exitNum : String = ""
    var storeEnterNum : String = ""
}
