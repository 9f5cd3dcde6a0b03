/*
 * Mutable holder for one year's salary text plus its list of month records.
 */
package com.callevan.magicstature.activity.application.dataai

class HistorySalaryYearModel {
    var yearStr: String = ""  //年份
    var yearSalaryStr: String = ""  //年度总薪资
    var monthData: ArrayList<HistorySalaryMonthModel> = ArrayList()
}
