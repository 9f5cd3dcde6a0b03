/*
 * Plain mutable holder for one goods line: three Int counts, name, image, type, order code and a
 * price kept as String text.
 */
package com.callevan.magicstature.activity.application.reservegoods

class ApplyGoodsItem2Model {
    var applyNum               :Int = 0
    var num                    :Int = 0
    var num2                   :Int = 0
    var goodsName              :String = ""
    var img                    :String= ""
    var goodsType              :String= ""
    var OrderCode              :String = ""           //订单编号orderCode
    var price                  :String = ""
}
