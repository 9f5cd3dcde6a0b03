/*
 * Mutable weight entry; weight and body fat are kept as strings, not numbers.
 */
package com.callevan.magicstature.fragment.customermanage

class MonthWeightModel {
    var id = 0
    var weight = ""
    var bodyfat = ""
    var createTime = ""
    var dateByMonth = ""

}
