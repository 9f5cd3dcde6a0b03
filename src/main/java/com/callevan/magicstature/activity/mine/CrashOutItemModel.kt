/*
 * One page of withdrawal data: totals, account, entries, and whether another page follows.
 */
package com.callevan.magicstature.activity.mine

class CrashOutItemModel {

    var hasNextPage = false
    var profitMoney = ""
    var withdrawalMoney = ""
    var cumulativeCashOut = ""
    var alipayAccount = ""
    var incomeDetails = arrayListOf<CrashOutDetailModel>()
}
