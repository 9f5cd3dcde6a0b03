/*
 * One row of the after-sales list. The detail screen reads requireAfterId from it to fetch the
 * full request, and the list adapter shows products either as a single item or as a thumbnail
 * strip.
 */
package com.callevan.magicstature.activity.application.reservegoods

class ApplyGoodsAfterItemModel {
    var requireAfterId: Int = 0
    var receiptCode: String = ""
    var requireAfterType: Int = 0
    var requireAfterStatus: Int = 0  // 售后单审核状态
    var requireAfterTypeStr: String = ""
    var createTime: String = ""
    var totalAmount: String =""
    var afterTotalNum: String =""
    var requireAfterStatusStr: String = ""  // 售后单审核状态说明
    var requireReceiptCode: String = ""
    var employeeName: String = ""
    var products: MutableList<AfterGoodsItem> = arrayListOf()

    var afterWarehouse: String = ""       // 售后仓库
    var applyEmployee: String = ""        // 申请人
}
