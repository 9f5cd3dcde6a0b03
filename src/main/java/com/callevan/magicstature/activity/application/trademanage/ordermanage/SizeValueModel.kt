/*
 * Plain mutable holder for one spec value; sizeId is a String, while the other ids are Int.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class SizeValueModel {

    var commonId: Int = 0

    var id: Int = 0     //主键id

    var sizeId: String = "" //规格Id

    var valueName: String = ""     //规格值

    var valueType: Int = 0 //规格值序号
}
