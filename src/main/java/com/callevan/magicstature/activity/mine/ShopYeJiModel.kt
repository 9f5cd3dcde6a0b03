package com.callevan.magicstature.activity.mine

//VO
//门店业绩
class ShopYeJiModel {

    //美容师绩效（本店本月数据汇总）
    var beautPerformance = 0.0

    //美容师提成（本店本月数据汇总）
    var beautyRoyalty = 0.0

    //美容师魔豆（本店本月数据汇总）
    var beautyMagic = 0

    //养护师绩效（本店本月数据汇总）
    var carePerformance = 0.0

    //养护师提成（本店本月数据汇总）
    var careRoyalty = 0.0

    //养护师魔豆（本店本月数据汇总）
    var careMagic = 0

    //客户魔豆（本店本月数据汇总）
    var customerMagic = 0

    /**
     * These string fields start empty, never null, so an unset value reads as "".
     */
    var afterSaleOrderCode = "" //售后编号

    var orderCode = "" //美容支付单号

    var beautyEmployeeName = "" //美容员工名称

    var careEmployeeName = "" //养护员工名称

    var customerName = "" //客户名

}
