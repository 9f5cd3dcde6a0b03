/*
 * Mutable holder of a goods entry's ids, stock, type, upDown, title and salePrice.
 */
package com.callevan.magicstature.activity.application.empwelfare

class GoodsUpDownModel {
    var id: Int = 0
    var productOrPackageId: Int = 0
    var stock: Int = 0
    var type: Int = 0;
    var upDown: Int = 0
    var title = ""
    var salePrice = ""

}
