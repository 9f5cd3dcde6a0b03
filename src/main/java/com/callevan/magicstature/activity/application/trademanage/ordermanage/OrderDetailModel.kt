/*
 * Holds one order's details as mutable fields that all start non-null: strings empty, numbers
 * zero, the goods list empty and the address a fresh default object. The comments split the fields
 * into goods, logistics, address and amounts. Amounts use different types: couponFee, payableFee
 * and actualFee are Float, magicBeanFee is Int, and the other fees are String, so each kind must
 * be read and formatted on its own terms.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class OrderDetailModel {
    var orderId: Int =0
    var orderCode: String =""
    var orderType: String=""
    var orderStatus: Int = 0
    var orderStatusValue: String =""
    var createTime: String =""
    var cancelTime: String =""
    var cancelMessage: String =""
    var payTime: String =""
    var deliveryTime: String =""
    var remark: String =""
    var customerName: String =""
    var customerPhone: String =""
    var isBoss: String = ""
    var magicType: String =""
    var storeName: String =""

    var dzfpNoOrYes = 0


    // 商品明细
    var orderElementList:ArrayList<OrderelementlistModel> = arrayListOf()
    // 物流情况
    var employeeName: String = ""
    var employeePhone: String = ""
    var expressCompanyName: String = ""
    var expressNo :String =""
    // 订单地址
    var orderAddress: OrderaddressModel = OrderaddressModel()
    // 金额明细
    var couponFee: Float = 0.0f
    var discountFee: String = ""
    var integralFee: String = ""
    var magicBeanFee: Int = 0
    var deliveryFee: String = ""
    var payableFee: Float = 0.0f
    var commFee: String = ""
    var payTypeValue: String = ""
    var storePayTypeValue: String = ""
    // 实付
    var actualFee: Float = 0.0f
    // 支付剩余时间
    var surplusPayTime: Int = 0
    // 美容师
    var beautyEmployeeName: String = ""
    // 护理师
    var careEmployeeName: String = ""

}
