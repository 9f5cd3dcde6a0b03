/*
 * Section header row for a sectioned income list, holding one month's label, its total figure and
 * that month's item rows.
 */
package com.callevan.magicstature.activity.erp

import com.chad.library.adapter.base.entity.SectionEntity

class IncomeMonthModel(override val isHeader: Boolean = true) : SectionEntity {

    var month = ""
    var incomeCount = "" // 月度详情业绩数据
    var list = ArrayList<IncomeItemModel>() // 月度详情业绩列表
}
