/*
 * Holds one customer order: buyer, time, order code, amount paid, item count and its goods.
 */
package com.callevan.magicstature.fragment.customermanage

/**
 * 客户购买记录model
 */
class CustomerDealRecordItemModel {
    var actualFee = 0.0
    var payNum = 0
    var createTime = ""
    var orderCode = ""
    var orderElementVoList: ArrayList<OrderElementModel> = arrayListOf()
    var customerName = ""
}
