/*
 * Holds the after-sale detail reply that AfterSaleActivity renders. The strings default to empty
 * and the goods list to an empty ArrayList, so the defaults show as blank text and an empty list.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import com.callevan.magicstature.activity.application.saletools.customermanage.GoodsItemModel

class AfterSaleDetailModel {

    /**
     * 退款方式名称
     */
    var refundPayTypeName = ""

    /**
     * 售后单号
     */
    var afterSaleOrderCode = ""

    /**
     * 退款金额
     */
    var refundAmount = ""

    /**
     * 退款状态
     */
    var refundStatusName = ""

    /**
     * 售后商品列表
     */
    var afterSaleList: ArrayList<GoodsItemModel> = arrayListOf()

    /**
     * 退款到账时间
     */
    var refundTime = ""
}
