/*
 * Holds one change record for a sectioned list: count, note, time, amount, reason and product
 * image. isHeader returns the constructor flag, which defaults to false.
 */
package com.callevan.magicstature.fragment.customer

import com.chad.library.adapter.base.entity.SectionEntity

class MagicItemModel(private val header : Boolean = false): SectionEntity{
    /**
     * 变化人数
     */
    var ways = 0

    /**
     * 汇总备注
     */
    var changeRecord = ""

    /**
     * 时间
     */
    var createTime = ""

    /**
     * 变化金额
     */
    var magicNum = ""

    /**
     * 变化原因
     */
    var productName = ""

    var productImgUrl = ""
    override val isHeader: Boolean get() {
        return header
    }
}
