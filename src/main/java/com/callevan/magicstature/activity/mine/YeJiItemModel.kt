/*
 * Holds a year, its performance string and a list of MonthModel entries, which starts empty.
 */
package com.callevan.magicstature.activity.mine

class YeJiItemModel {
    var year: String = ""
    var yearPerformance: String = ""
    var monthPerformanceMap = arrayListOf<MonthModel>()
}
