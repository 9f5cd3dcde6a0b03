/*
 * One page of the cash-out list response: paging flag, header amounts, bound account and detail
 * rows, all non-null by default.
 */
package com.callevan.magicstature.fragment.crash

class CrashOutItemModel {

    var hasNextPage:Boolean = false

    var profitMoney:String = ""
    var withdrawalMoney :String = ""//提现金额
    var cumulativeCashOut :String = ""//提现总额
    var alipayAccount :String = ""

    var incomeDetails : ArrayList<CrashOutDetailModel> = arrayListOf()


}
