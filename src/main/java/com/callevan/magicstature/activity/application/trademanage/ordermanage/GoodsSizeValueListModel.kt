/*
 * One selectable size value, with its id and display name.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class GoodsSizeValueListModel {
    var goodsSizeValueId = 0
    var goodsSizeValueName: String = ""
}
