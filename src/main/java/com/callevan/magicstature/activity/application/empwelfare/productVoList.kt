/*
 * One sellable product with titles, sale and cost prices held as text, an integer favourable
 * price, SKU code, sales count and stock.
 */
package com.callevan.magicstature.activity.application.empwelfare

class productVoList {
    var goodsProductId : Int = 0
    var title : String = ""
    var subTitle : String = ""
    var salePrice : String = ""
    var costPrice : String = ""
    var favourablePrice : Int = 0
    var skuCode : String = ""
    var saleNum : Int = 0
    var stock : Int = 0
}
