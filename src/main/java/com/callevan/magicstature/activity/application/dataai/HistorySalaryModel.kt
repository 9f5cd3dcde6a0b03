/*
 * Plain mutable holder for one employee's salary history, with numeric values, display text and
 * nested per-year records.
 */
package com.callevan.magicstature.activity.application.dataai

class HistorySalaryModel {
    var employeeId: Int = 0
    var salaryRatio: Float = 0f
    var storeFlag: Int = 0

    var employeeName: String = ""  //员工姓名
    var salaryStr: String = ""  //年度总薪资
    var salaryRatioStr: String = ""  //同期对比
    var yearData: ArrayList<HistorySalaryYearModel> = ArrayList()
}
