/*
 * Holds one after-sale order as a plain mutable record. Ids, status and type are Ints. Names,
 * codes, times and every money amount are Strings. The returned and given goods are kept as two
 * lists of AfterSaleGoodsModel. Every field starts non-null (0, empty string or empty list), so an
 * unfilled instance reads as zeros and blanks instead of null.
 */
package com.callevan.magicstature.activity.mine

import com.callevan.magicstature.activity.application.dataai.AfterSaleGoodsModel

class AssetsAfterSaleModel {
    var afterSaleOrderId : Int = 0
    var afterSaleStatus : Int = 0
    var afterSaleType : Int = 0
    var storeId : Int = 0
    var customerName : String = ""
    var customerPhone : String = ""
    var customerHead : String = ""
    var storeName : String = ""
    var remark : String = ""
    var operatorStoreName : String = ""
    var payTypeValue : String = ""
    var afterSaleOrderCode : String = ""
    var createTime : String = ""
    var payTime : String = ""
    /**
     * Fees and money amounts are stored as text, so any arithmetic on them has to parse them
     * first.
     */
    var commFee : String = ""
    var couponFee : String = ""
    var payableFee : String = ""
    var actualFee : String = ""
    var discountFee : String = ""
    var afterSaleTypeName : String = ""
    var afterSalePayTypeName : String = ""
    var refundAmount : String = ""
    var saleDivideMoney : String = ""
    var actualDivideMoney : String = ""
    var afterSaleOrderElementList: ArrayList<AfterSaleGoodsModel> = ArrayList()
    /**
     * Kept separate from afterSaleOrderElementList, so the two lists are bound or counted
     * independently.
     */
    var afterGiveOrderElementList: ArrayList<AfterSaleGoodsModel> = ArrayList()
}
