/*
 * A month group: a header row carrying the month and income total, plus the items shown beneath
 * it.
 */
package com.callevan.magicstature.fragment

import com.chad.library.adapter.base.entity.SectionEntity

class IncomeMonthModel(override val isHeader: Boolean = true) : SectionEntity {
    var month = ""
    var incomeCount = ""
    var list = arrayListOf<IncomeItemModel>()
}
