/*
 * Holds one income record for display: strings that default to empty, plus a flag, a type code,
 * and the names and job names of two kinds of staff who take a share.
 */
package com.callevan.magicstature.fragment.crash

class IncomeDetailModel {
    var isBeautyEmployee: Boolean = false//是否有美容店员工分成
    var royaltyPersonType: Int = 0 //  分成人员类型
    var productName: String = ""
    var stateName: String = ""
    var userName: String = ""
    var userPhone: String = ""
    var transactionTime: String = ""
    var transactionManey: String = ""
    var incomeManey: String = ""
    var payType: String = ""
    var storeName: String = ""

    var beautyEmployeeName: String = ""  //  美容店员工姓名
    var careEmployeeName: String = ""  //  关怀人员姓名
    var beautyJobName: String = ""     //美容店员工的分成类型
    var careJobName: String = ""     //关怀人员的分成类型
}
