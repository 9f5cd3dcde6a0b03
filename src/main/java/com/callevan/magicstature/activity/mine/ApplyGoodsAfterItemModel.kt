/*
 * Holds one row of a goods after-sales request list: the request id, the type and status as codes
 * with display text, receipt codes, creator, amount and the products involved.
 */
package com.callevan.magicstature.activity.mine

/**
 * 申请商品售后列表Item
 */
class ApplyGoodsAfterItemModel {
    var requireAfterId: Int = 0 //申请售后ID

    /**
     * 申请状态
     */
    var requireAfterStatus: Int = 0
    var requireAfterType: Int = 0 //申请类型
    var receiptCode: String = ""
    var requireAfterTypeStr: String = ""
    var createTime: String = ""
    var totalAmount: String = ""
    var requireAfterStatusStr: String = ""
    var requireReceiptCode: String = ""
    var employeeName: String = ""
    var products: MutableList<AfterGoodsItem> = arrayListOf()
}
