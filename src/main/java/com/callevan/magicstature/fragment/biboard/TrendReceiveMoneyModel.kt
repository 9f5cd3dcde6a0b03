/*
 * Each instance is one chart point that carries a full set of sales and customer metrics. Every
 * metric starts at 0.0f and each string starts empty until a caller assigns it.
 */
package com.callevan.magicstature.fragment.biboard

import com.github.mikephil.charting.data.Entry

class TrendReceiveMoneyModel : Entry() {
    //收款金额
    var receiveMoney = 0.0f

    //实际客户数
    var realCustomerCount = 0.0f

    //实际下单人数
    var realOrderCount = 0.0f

    //客户单价
    var customerPrice = 0.0f

    //笔单价
    var penPrice = 0.0f

    //销售额
    var saleMoney = 0.0f

    //销售量
    var saleNum = 0.0f

    //销售额(产品)
    var productSaleMoney = 0.0f

    //销售额(服务)
    var serviceSaleMoney = 0.0f

    //退款金额
    var refundMoney = 0.0f

    //退款数量
    var refundNum = 0.0f

    //新客
    var newCustomerCount = 0.0f

    //成交客户数
    var customerOrderCount = 0.0f

    //服务单数
    var serviceCount = 0.0f

    //介绍单数
    var introductionCount = 0.0f

    //服务客户数
    var serviceCustomerCount = 0.0f

    //会员单数
    var isVipCustomerCount = 0.0f


    /**
     * xValue and yValue are stored apart from the x and y that Entry itself holds, and nothing
     * here keeps the two pairs in step.
     */
    var xValue = 0

    var yValue = 0.0f

    var dateValue = ""

    var xValueStr = ""
}
