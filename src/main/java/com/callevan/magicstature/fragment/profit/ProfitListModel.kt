/*
 * Holds one profit list entry. Ids, the state code and showButton are Ints, and amounts and times
 * are Strings. isSelected defaults to "0" and showButton to -1.
 */
package com.callevan.magicstature.fragment.profit

class ProfitListModel {
    var introducerId: Int = 0
    var profitId: Int = 0
    var states: Int = 0
    var profitAmount: String = ""
    var profitMonthInfo: String = ""
    var statesStr: String = ""
    var createTime: String = ""
    var totalPayAmount: String = ""
    var payTime: String = ""
    var auditTime: String = ""
    var auditRemark: String = ""
    var isSelected: String = "0"
    var confirmTime: String = ""
    var confirmRemark: String = ""
    var sendTime: String = ""
    var showButton: Int = -1
}
