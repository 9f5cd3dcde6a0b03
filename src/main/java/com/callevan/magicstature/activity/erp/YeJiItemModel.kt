/*
 * A row model for a sectioned list. isHeader defaults to false, so a new instance is an item row,
 * not a section header. isRefund stays a String, so other code must parse it where it needs a
 * number.
 */
package com.callevan.magicstature.activity.erp

import com.chad.library.adapter.base.entity.SectionEntity

class YeJiItemModel @JvmOverloads constructor(override val isHeader: Boolean = false) : SectionEntity {
    var orderMoney = 0f
    var totalPrice = 0f
    var images = ArrayList<String>()
    var productNames = ArrayList<String>()
    var customerName = ""
    var id = ""
    var employeeName = ""
    var totalNumber = ""
    var storeName = ""
    var createTime = ""
    var isRefund = ""
    var orderCode = ""
}
