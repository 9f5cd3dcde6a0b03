/*
 * Carries sale, service and total money strings plus a list of TrendReceiveMoneyModel entries.
 */
package com.callevan.magicstature.fragment.biboard

class EmployeeAnalysisModel {

    //销售
    var saleMoney = ""

    //服务
    var serverMoney = ""

    //合计
    var sumMoney = ""

    // 收款数据列表
    var monthList = ArrayList<TrendReceiveMoneyModel>()

}
