/*
 * Holds one goods entry; prices are Strings, while ids and num are Int.
 */
package com.callevan.magicstature.activity.application.empwelfare

class MallGoodsModel {
    var productOrPackageId: Int = 0
    var goodsId: Int = 0
    var type: Int = 0
    var price: String = ""
    var num: Int = 0
    var name: String = ""
    var coverUrl: String = ""
    var favourablePrice: String = ""
    /**
     * Starts as an empty mutable list, never null.
     */
    var tagName: ArrayList<String> = arrayListOf()
}
