/*
 * Same shape as CrashOutItemModel, but with cumulativeIncome and IncomeDetailModel rows; every
 * field defaults to false or empty.
 */
package com.callevan.magicstature.fragment.crash

class CrashProfitItemModel {

    var hasNextPage:Boolean = false

    var profitMoney:String = ""
    var withdrawalMoney :String = ""//提现金额
    var cumulativeIncome :String = ""//累计收益
    var alipayAccount :String = ""

    var incomeDetails : ArrayList<IncomeDetailModel> = arrayListOf()


}
