/*
 * Groups MonthWeightModel entries under one dateByMonth value; the list starts empty, never null.
 */
package com.callevan.magicstature.fragment.customermanage

class WeightModel {
    var mpBodyFatCalculatorList = ArrayList<MonthWeightModel>()
    var dateByMonth = ""
}
