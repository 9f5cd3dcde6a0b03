/*
 * Describes one after-sales product line as a plain mutable holder with default values. The counts
 * cover after-sales, expected inbound, expected outbound and actually received quantities. num is
 * not filled from data and is kept for local use only.
 */
package com.callevan.magicstature.activity.application.reservegoods

class SalesAfterGoods {
    var id: Int = 0//	售后商品表id
    var requireAfterId: Int = 0//	售后申请id
    var productId: Int = 0//	采购商品商品表id
    var productType: Int = 0//	商品类型：1-商品；2-赠品
    var productUnit: Int = 0//	采购商品单位
    var afterNum: Int = 0//	售后商品数
    var enterNum: Int = 0//	应收货数
    var exitNum: Int = 0//	应出货数
    var storeEnterNum: Int = 0//	实收货数
    var createTime: String = ""//	创建时间
    var updateTime: String = ""//	更新时间
    var productName: String = ""
    var specification: String = ""
    var coverUrl: String = ""
    var skuCode: String = ""
    var unitPrice: String = ""
    var num:Int = 0//本地使用字段
    var requireAfterProductId:Int = 0
}
