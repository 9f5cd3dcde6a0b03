/*
 * Mutable record of one income or withdrawal entry: numeric state with its display name, people,
 * store, account and times, all starting empty.
 */
package com.callevan.magicstature.activity.mine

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
