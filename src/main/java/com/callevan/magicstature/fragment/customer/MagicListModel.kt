package com.callevan.magicstature.fragment.customer

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * Defaults to a header row; monthMagicVOS holds the item rows listed under it.
 */
class MagicListModel( private val isHeader : Boolean = true): SectionEntity {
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
    override fun isHeader(): Boolean {
        return isHeader
    }
}
