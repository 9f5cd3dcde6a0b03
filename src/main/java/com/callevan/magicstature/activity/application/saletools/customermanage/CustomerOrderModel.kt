/*
 * Holds one order row from the customer order response; fees stay as strings, orderElementList
 * holds the products, and verifyStatus picks the detail screen.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import com.callevan.magicstature.activity.application.trademanage.ordermanage.goodsListModel

class CustomerOrderModel {
    var verifyStatus = 0
    var storeName = ""
    var createTime = ""
    var orderNum = 0
    var totalActualFee = ""
    var typeNum = 0
    var goodsNum = 0
    var actualFee = ""
    var refundFee = ""
    var orderCode = ""
    var orderElementList = arrayListOf<goodsListModel>()
}
