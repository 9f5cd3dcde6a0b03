/*
 * Holds one order record as mutable properties that start at zero or an empty string until
 * assigned, so an unset value looks the same as a real zero or blank. The amount fields ending in
 * Fee are Int, while magicBeanFeeStr and actualAmount are String. No conversion or consistency
 * check links the two kinds.
 */
package com.callevan.magicstature.activity.application.empwelfare

class MagicOrderListModel {
    var actualFee:Int = 0
    var channel:Int = 0
    var commFee:Int = 0
    var commodityNum:Int = 0
    var commodityTypeNum:Int = 0
    var couponFee:Int = 0
    var databaseOrderStatus:Int = 0
    var debtFee:Int = 0
    var debtType:Int = 0
    var deliveryFee:Int = 0
    var discountFee:Int = 0
    /**
     * The only nullable property: callers must handle null as well as an empty list.
     */
    var goodsList: List<GoodsModel>? = null
    var magicType:Int = 0
    var orderId:Int = 0
    var orderSource:Int = 0
    var orderStatus:Int = 0
    var payType:Int = 0
    var payableFee:Int = 0
    var storeId:Int = 0
    var sysId:Int = 0
    var upDown:Int = 0
    var orderCode:String = ""
    var placeOrderTime:String = ""
    var createTime:String = ""
    var orderSourceName:String = ""
    var payTypeName:String = ""
    var customerName:String = ""
    var customerPhone:String = ""
    var payTime:String = ""
    var employeeName:String = ""
    var employeePhone:String = ""
    var payTypeValue:String = ""
    var orderStatusValue:String = ""
    var orderCreateSourceValue:String = ""
    var magicBeanFeeStr:String = ""
    var actualAmount:String = ""
    var cancelTime:String = ""
    var cancelTimeStr:String = ""
}
