/*
 * Holds one period's time label and totals plus its MagicItemModel rows. isHeader returns the
 * constructor flag, which defaults to true.
 */
package com.callevan.magicstature.fragment.customer

import com.chad.library.adapter.base.entity.SectionEntity

class MagicListModel( private val header : Boolean = true): SectionEntity {
    /**
     * 时间
     */
    var time = ""

    /**
     * 增加总金额
     */
    var add = ""

    /**
     * 减少总金额
     */
    var subtract = ""

    /**
     * 本月魔值明细数组
     */
    var monthMagicVOS = ArrayList<MagicItemModel>()
    override val isHeader: Boolean get() {
        return header
    }
}
