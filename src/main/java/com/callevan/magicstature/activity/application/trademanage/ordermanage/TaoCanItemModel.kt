/*
 * Plain mutable holder of one item's type, name and three spec-value names, each empty by default.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

/**
 * @desc 品类ItemModel
 */
class TaoCanItemModel {
    var productServerType: Int = 0
    var productServerName: String = ""
    var sizeValueOneName: String = ""
    var sizeValueTwoName: String = ""
    var sizeValueThreeName: String = ""
}
