/*
 * Mutable holder for one month row inside a yearly salary record.
 */
package com.callevan.magicstature.activity.application.dataai

class HistorySalaryMonthModel {
    var month: String = ""
    var monthStr: String = ""  //月份---
    var monthSalaryStr: String = ""  //月度薪资---

}
