/*
 * Holds six lists, three of SizeModel and three of SizeValueModel, each starting empty.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class SizeListModel {
    var sizeListOne = arrayListOf<SizeModel>()
    var sizeListTwo = arrayListOf<SizeModel>()
    var sizeListThree = arrayListOf<SizeModel>()
    var sizeValueOne = arrayListOf<SizeValueModel>()
    var sizeValueTwo = arrayListOf<SizeValueModel>()
    var sizeValueThree = arrayListOf<SizeValueModel>()
}
