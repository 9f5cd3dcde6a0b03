/*
 * Holds one goods entry: its name, its image and an integer price.
 */
package com.callevan.magicstature.activity.mine

class MoDouGoodsItemModel {

    var goodsName :String=""

    var goodsImg :String=""

    var goodsPrice = 0
}
