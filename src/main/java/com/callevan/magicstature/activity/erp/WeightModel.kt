/*
 * Holds a month string and a mutable list of MonthWeightModel entries, both starting empty.
 */
package com.callevan.magicstature.activity.erp

class WeightModel {
	var dateByMonth = ""
	var mpBodyFatCalculatorList = java.util.ArrayList<MonthWeightModel>()

}
