/*
 * Groups visit totals and money figures as strings with two lists of SourceList entries, both
 * starting empty rather than null.
 */
package com.callevan.magicstature.fragment.biboard

class CustomerSourceProportionModel {

    //到店总人数
    var customerNumTotal = ""

    //来源列表
    var sourceList = ArrayList<SourceList>()

    //到店客户列表
    var structureAnalyzeVoList = ArrayList<SourceList>()

    //实际收款总金额
    var receiveMoney = ""

    //实际收客数
    var customerCount = ""

    //实际业绩单量
    var orderCount = ""

    //客单价
    var customerPrice = ""

}
