/*
 * Holds the after-sale detail shown by the activity, with every field starting empty.
 */
package com.callevan.magicstature.activity.erp

class AfterSaleDetailModel {

    var refundPayTypeName: String = ""      // 退款支付类型名称
    var afterSaleOrderCode: String = ""  // 售后单号
    var refundAmount: String = ""          // 退款金额
    var refundStatusName: String = ""      // 退款状态名称
    /**
     * The goods rows of the order, shown one per list cell.
     */
    var afterSaleList: ArrayList<GoodsItemModel> = arrayListOf()
    var refundTime: String = ""             // 退款时间
}
