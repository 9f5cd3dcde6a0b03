/*
 * Holds one goods entry's id, stock, type, title, shelf state and sale price as plain mutable
 * fields.
 */
package com.callevan.magicstature.activity.mine

class GoodsUpDownModel{
    var id: Int = 0
    var productOrPackageId: Int = 0
    var stock: Int = 0
    var type: Int = 0
    var title:String = ""
    var upDown: Int = 0//上下架状态
    var salePrice: String = ""
}
