package com.callevan.magicstature.fragment.biboard

/**
 * All figures, including the Compare values, are strings defaulting to empty, so nothing here
 * parses or formats them.
 */
class BusinessOverviewModel {

    //实际收款总金额
    var receiveMoney = ""

    //实际收款总金额环比
    var receiveMoneyCompare = ""

    //实际业绩总单量
    var realOrderCount = ""

    //实际业绩总单量环比
    var realOrderCountCompare = ""

    //实际到店总客量
    var realCustomerCount = ""

    //实际到店总客量环比
    var realCustomerCountCompare = ""

    //实际客单价(客单量)
    var customerPrice = ""

    //实际客单价(客单量)环比
    var customerPriceCompare = ""

    //单笔金额
    var penPrice = ""

    //单笔金额环比
    var penPriceCompare = ""

    //到店总单量
    var customerOrderCount = ""

    //到店总单量环比
    var customerOrderCountCompare = ""

}
