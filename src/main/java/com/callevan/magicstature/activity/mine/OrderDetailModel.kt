/*
 * Holds the details of one order as mutable properties with non-null defaults, so a new instance
 * can be read before any value is set. It has no behaviour of its own.
 */
package com.callevan.magicstature.activity.mine

import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderaddressModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderelementlistModel

class OrderDetailModel {
    var orderId: Int = 0
    var orderStatus: Int = 0
    var dzfpNoOrYes: Int = 0
    /**
     * Money values use mixed types: actualFee, couponFee and payableFee are Float, magicBeanFee is
     * Int, and discountFee, deliveryFee and commFee are String, so they must be converted before
     * any arithmetic across them.
     */
    var actualFee: Float = 0f
    var magicBeanFee: Int = 0
    var couponFee: Float = 0f
    var payableFee: Float = 0f
    var surplusPayTime: Int = 0
    var customerName: String = ""
    var remark: String = ""
    var customerPhone: String = ""
    var storeName: String = ""
    var orderCode: String = ""
    var discountFee = ""
    var deliveryFee = ""
    var payTime = ""
    var payTypeValue = ""
    var commFee = ""
    var storePayTypeValue = ""
    var createTime = ""
    var cancelTime = ""
    var orderStatusValue = ""
    /**
     * Starts as an empty list, and orderAddress starts as a new instance, so neither is null by
     * default.
     */
    var orderElementList = ArrayList<OrderelementlistModel>()
    var orderAddress = OrderaddressModel()
    var magicType = "" //	魔妆币类型
    var employeeName = "" //	员工姓名
    var employeePhone = "" //	员工手机号
    var expressCompanyName = "" //	快递公司
    var expressNo = "" //	快递单号
    var cancelMessage = "" //	取消原因
    var deliveryTime = "" //	发货时间
    var orderType = "" //订单类型
    var isBoss = "" //是否是老板
    var beautyEmployeeName = ""//美业专员名字
    var careEmployeeName = ""//美业美容师名字
}
