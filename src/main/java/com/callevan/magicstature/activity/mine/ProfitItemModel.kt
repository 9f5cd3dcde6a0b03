package com.callevan.magicstature.activity.mine

/**
 * Holds the display strings for one profit entry, each defaulting to empty so none is null.
 */
class ProfitItemModel {
    var title: String = ""

    /**
     * 顾客信息
     */
    var customerName: String = ""
    var customerPhone: String = ""

    var time: String = ""

    var money: String = ""

    var type: String = ""
}
