/*
 * Data holder for one year: year, yearRoyalty and its MonthIncomeModel list.
 */
package com.callevan.magicstature.activity.mine

import java.util.ArrayList

class IncomeItemModel {

    var year: String = ""
    var yearRoyalty: String = ""
    var monthRoyaltyMap = ArrayList<MonthIncomeModel>()
}
