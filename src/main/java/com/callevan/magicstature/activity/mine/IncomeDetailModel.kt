/*
 * Holds one income record's product, customer, store and staff names plus transaction details.
 * Amounts are kept as strings.
 */
package com.callevan.magicstature.activity.mine

class IncomeDetailModel {
    var isBeautyEmployee = false
    var productName = ""
    var stateName = ""
    var userName = ""
    var userPhone = ""
    var transactionTime = ""
    var transactionManey = ""
    var incomeManey = ""
    var payType = ""
    var storeName = ""
    var beautyEmployeeName = ""
    var careEmployeeName = ""
}
