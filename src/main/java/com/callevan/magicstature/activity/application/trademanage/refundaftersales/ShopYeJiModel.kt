package com.callevan.magicstature.activity.application.trademanage.refundaftersales

/**
 * Plain mutable holder. Every field starts at 0 or an empty string, so an unset value reads as
 * that default, never null.
 */
class ShopYeJiModel {

    var amt : Double = 0.00 //订单金额

    var beautyEmployeeName = ""// 美容护理师姓名

    var beautyMagic : Int = 0// 美容师美人计金额

    var beautPerformance : Double = 0.00 //美容师服务业绩

    var beautyRoyalty : Double = 0.00 //美容师提成

    var careEmployeeName = ""// 护理师姓名

    var careMagic : Int = 0//护理师美人计金额

    var carePerformance : Double = 0.00 //护理师服务业绩

    var careRoyalty : Double = 0.00 //护理师提成

    var customerName = ""// 下单客户姓名

    var customerMagic : Int = 0 // 下单客户获取的美人计金额

    var refernumber = ""//流水号

    var transDate = "" //交易时间

    var afterSaleOrderCode = "" //售后单编号

    var orderCode = "" //订单编号
}
