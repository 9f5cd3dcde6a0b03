/*
 * A plain holder of one confirm row's numbers and labels, with no logic. Every field starts at 0
 * or an empty string.
 */
package com.callevan.magicstature.activity.application.reservegoods

class ApplyGoodsConfirmModel {
    var applyNum: Int = 0  // 商品申请数量
    var num: Int = 0  // 商品总库存
    var num2: Int = 0  // 商品库存
    var img: String = ""
    var goodsName: String = ""
    var goodsType: String = ""
    var OrderCode: String = ""  // 唯一标识
    var price: String = ""
}
