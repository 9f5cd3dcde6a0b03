/*
 * Holds one package-made line: common id, quantity, package id, type and price.
 */
package com.callevan.magicstature.activity.erp

class PackageMadeItemModel {
    var commonId: Int = 0    //公共项
    var num: Int = 0    //数量
    var packageId: Int = 0    //套餐制作表id
    var packageMadeType: Int = 0     //套餐制作表订单类型
    var price: String = ""
}
