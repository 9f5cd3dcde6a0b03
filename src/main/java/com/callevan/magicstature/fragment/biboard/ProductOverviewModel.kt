/*
 * Holds sales overview figures as strings, each amount or count paired with a Compare field; all
 * default to empty strings.
 */
package com.callevan.magicstature.fragment.biboard

class ProductOverviewModel {
    var saleMoney = "" //销售额
    var saleMoneyCompare = "" //销售额环比
    var serviceSaleMoney = "" //服务销售额
    var serviceSaleMoneyCompare = "" //服务销售额环比
    var productSaleMoney = "" //产品销售额
    var productSaleMoneyCompare = "" //产品销售额环比
    var refundMoney = ""
    var refundMoneyCompare = ""
    var saleNum = ""
    var saleNumCompare = ""
    var refundNum = "" //退货
    var refundNumCompare = ""
}
