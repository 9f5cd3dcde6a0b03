package com.callevan.magicstature.activity.application.dataai

import java.util.ArrayList

class AssetsAfterSaleModel {

    var afterSaleOrderId = 0
    var afterSaleStatus = 0
    var afterSaleType = 0
    var storeId = 0//收款门店ID
    var customerName = ""
    var customerPhone = ""
    var customerHead = ""
    var storeName = ""//收款门店名称
    var remark = ""
    var operatorStoreName = ""//经手门店
    var payTypeValue = ""
    var afterSaleOrderCode = ""
    var createTime = ""
    var payTime = ""
    var commFee = ""
    var couponFee = ""
    var payableFee = ""
    var actualFee = ""
    var discountFee = ""
    var afterSaleTypeName = ""//售后类型名称
    var afterSalePayTypeName = ""//退款方式
    /**
     * Defaults to "0.0" so it parses as a number even when unset.
     */
    var refundAmount = "0.0"//退款金额
    var saleDivideMoney = ""
    var actualDivideMoney = "0.0"
    /**
     * Lists start empty, not null, so they can be iterated before being filled.
     */
    var afterSaleOrderElementList = ArrayList<AfterSaleGoodsModel>()
    var afterGiveOrderElementList = ArrayList<AfterSaleGoodsModel>()

    //护理员
    var careEmployeeAvatar = ""
    var careEmployeeName = ""
    var careEmployeePhone = ""

    //美容师
    var beautyEmployeeAvatar = ""
    var beautyEmployeeName = ""
    var beautyEmployeePhone = ""
}
