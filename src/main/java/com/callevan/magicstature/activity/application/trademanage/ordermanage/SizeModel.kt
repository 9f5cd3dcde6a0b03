/*
 * Plain mutable holder for one spec entry; every field defaults to zero or empty.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class SizeModel {

    var commonId: Int = 0
    var id: Int = 0     //主键id
    var sizeName: String = ""  //规格名称
    var sizeType: Int = 0 //规格序号
}
