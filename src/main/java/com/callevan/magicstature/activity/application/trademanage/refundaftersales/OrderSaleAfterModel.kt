/*
 * Mutable after-sales order record: ids, status and type are Int codes, while amounts are kept as
 * strings.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

class OrderSaleAfterModel {
    var afterSaleOrderId = 0
    var afterSaleStatus = 0
    var afterSaleType = 0
    var orderId = 0
    var storeId = 0
    var afterSalePayTypeName = ""
    var afterSaleOrderCode = ""
    var createTime=""
    var orderCode = ""
    var remark = ""
    var orderAmount = ""
    var refundAmount = ""
    var afterSaleTypeName = ""
    var afterSaleStatusName = ""
    /**
     * Starts empty, so code iterating the goods needs no null check.
     */
    var afterSaleOrderElementList = ArrayList<OrderSaleAfterGoodsModel>()
}
