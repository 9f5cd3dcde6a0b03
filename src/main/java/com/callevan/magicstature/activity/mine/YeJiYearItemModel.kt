/*
 * Groups the current-month performance and comparison strings with a list of YeJiItemModel
 * entries.
 */
package com.callevan.magicstature.activity.mine

class YeJiYearItemModel {
    var nowMonthPerformance = ""
    var comparison = ""
    var yearPerformanceList = arrayListOf<YeJiItemModel>()
}
