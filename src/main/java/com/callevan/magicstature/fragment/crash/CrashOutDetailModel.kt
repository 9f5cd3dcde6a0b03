/*
 * Holds one transaction record's fields as mutable properties, each defaulting to 0 or an empty
 * string.
 */
package com.callevan.magicstature.fragment.crash

class CrashOutDetailModel {
    var state = 0
    var productName = ""
    var stateName = ""
    var userName = ""
    var userPhone = ""
    var transactionTime = ""
    var incomeManey = ""
    var payType = ""
    var storeName = ""
    var beautyEmployeeName = ""
    var careEmployeeName = ""
    var alipayAccount = ""
    var arrivalTime = ""
    var applyTime = ""

}
