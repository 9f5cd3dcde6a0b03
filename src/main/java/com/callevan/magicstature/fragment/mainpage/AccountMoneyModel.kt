/*
 * Holds account money figures as strings. The asset, total income, expenditure and real income
 * totals start as a zero amount, the other income fields start empty, and the model also carries a
 * list of dated asset detail sections.
 */
package com.callevan.magicstature.fragment.mainpage

class AccountMoneyModel {

    var totalAssets = "0.0"

    /*
    我的昨日收益
     */
    var yesterdayIncome = ""

    /*
    我的累积收益（默认全额）
     */
    var totalIncome = "0.0"

    /*
    我的累计支出
     */
    var totalExpenditure = "0.0"

    /*
    我的累计收益（待结算）
     */
    var waitSettlementIncome = ""

    /*
    我的累计收益（进行中）
     */
    var ongoingSettlementIncome = ""

    /*
    我的累计收益（已完结）
     */
    var  completeSettlementIncome = ""

    /*
   我的累积收益（实际）
    */
    var totalRealIncome = "0.0"

    var assetsDetailed = ArrayList<AssetsDetailedModel>()

}
