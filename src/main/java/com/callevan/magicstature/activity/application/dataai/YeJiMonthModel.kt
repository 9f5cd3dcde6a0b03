/*
 * Section header for one month, since isHeader defaults to true; list holds that month's
 * YeJiItemModel rows.
 */
package com.callevan.magicstature.activity.application.dataai

import com.chad.library.adapter.base.entity.SectionEntity

class YeJiMonthModel(override val isHeader: Boolean =true) : SectionEntity {
    var month:String = ""
    var incomeCount:String = ""
    var list:ArrayList<YeJiItemModel> = ArrayList()//列表数据
}
