/*
 * Holds one income order record: Int ids and status codes, String names, times and money amounts,
 * the sold goods and the given goods. All fields default to 0, an empty string or an empty list,
 * so nothing reads as null.
 */
package com.callevan.magicstature.activity.mine

import com.callevan.magicstature.activity.application.dataai.SaleGoodsModel

class AssetsIncomeModel {
    var orderId : Int = 0
    var orderStatus : Int = 0
    var payType : Int = 0
    var customerName : String = ""
    var customerPhone : String = ""
    var customerHead : String = ""
    var storeName : String = ""
    var payTypeValue : String = ""
    var orderCode : String = ""
    var createTime : String = ""
    var payTime : String = ""
    var commFee : String = ""
    var couponFee : String = ""
    var payableFee : String = ""
    var actualFee : String = ""
    var discountFee : String = ""
    var orderStatusValue : String = ""
    var saleDivideMoney : String = ""
    var actualDivideMoney : String = ""
    var remark: String = ""
    /**
     * Sold goods use SaleGoodsModel, while given goods use the separate GiveGoodsModel type.
     */
    var orderDetail: ArrayList<SaleGoodsModel> = ArrayList()
    var giveDetail: ArrayList<GiveGoodsModel> = ArrayList()
}
