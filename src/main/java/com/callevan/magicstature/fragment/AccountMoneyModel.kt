/*
 * Holds account totals as display strings plus a list of detail groups for one account view.
 */
package com.callevan.magicstature.fragment

import java.util.ArrayList

class AccountMoneyModel {
    var totalAssets = ""                                                        // 总资产
    var yesterdayIncome = ""                                                    // 昨日收益
    var totalIncome = ""                                                        // 总收入
    var totalExpenditure = ""                                                   // 总支出
    /**
     * Starts empty, so a missing list yields no groups.
     */
    var assetsDetailed: ArrayList<AssetsDetailedModel> = ArrayList()            // 详情
}
