/*
 * Holds a year's income: comparison text, this month's royalty and the year's item list.
 */
package com.callevan.magicstature.activity.mine

import java.util.ArrayList

class IncomeYearItemModel {
    var comparison: String = ""
    var nowMonthRoyalty: String = ""
    var yearRoyaltyList: ArrayList<IncomeItemModel> = ArrayList()
}
