/*
 * Holds one customer deal's details as mutable fields with defaults, so an instance is usable
 * before anything fills it. Fees are kept as strings, and coupon and discount fees start at
 * "0.00". Purchased goods and giveaway goods go in separate GoodsItemModel lists.
 */
package com.callevan.magicstature.activity.erp

import java.util.ArrayList

class CustomerDealDetailModel {
    var payType: Int = 0
    var careEmployeeIncome: String = ""
    var customerName: String = ""
    var beautyEmployeeIncome: String = ""
    var giveawayOrderElementList: ArrayList<GoodsItemModel> = arrayListOf()
    var careEmployeeName: String = ""
    var storeName: String = ""
    var customerPhone: String = ""
    var customerPhoto: String = ""
    var couponFee: String = "0.00"
    var beautyEmployeeName: String = ""
    var orderCode: String = ""
    var payTypeValue: String = ""
    var payTime: String = ""
    var commFee: String = ""
    var createTime: String = ""
    var discountFee: String = "0.00"
    var payableFee: String = ""
    var remark: String = ""
    var orderElementList: ArrayList<GoodsItemModel> = arrayListOf()
    var actualFee: String = ""
}
