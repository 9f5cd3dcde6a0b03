/*
 * Same paging shape as the withdrawal page, but with cumulative income and IncomeDetailModel
 * entries.
 */
package com.callevan.magicstature.activity.mine

class CrashProfitItemModel {
    var hasNextPage =false
    var profitMoney = ""
    var withdrawalMoney = ""
    var cumulativeIncome = ""
    var alipayAccount = ""
    var incomeDetails = arrayListOf<IncomeDetailModel>()
}
