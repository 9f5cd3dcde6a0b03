/*
 * A section header model. isHeader defaults to true, and list holds the item rows grouped under
 * that month.
 */
package com.callevan.magicstature.activity.erp

import com.chad.library.adapter.base.entity.SectionEntity

class YeJiMonthModel @JvmOverloads constructor(override val isHeader: Boolean = true) : SectionEntity {
    var month = ""
    var incomeCount = ""
    var list = ArrayList<YeJiItemModel>()
}
