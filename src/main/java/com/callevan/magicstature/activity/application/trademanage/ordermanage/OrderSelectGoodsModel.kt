/*
 * Holds one selectable product for an order: ids and names, prices kept as strings, stock and
 * sales counts, a chosen quantity, nested package entries and tag names, each starting at zero, an
 * empty string or a fresh list.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import java.util.ArrayList

class OrderSelectGoodsModel {
    var commodityId: Int = 0

    var commoditySizeList: ArrayList<String> = ArrayList()
    var commodityCoverUrl: String = ""
    var commodityName: String = ""
    var unitPrice: String = ""
    var priceTag:String = ""
    var commodityType: Int = 0
    var stock: Int = 0
    var salesNum:Int = 0
    var num:Int = 0
    var activePrice:String = ""
    var packageType: Int = 4
    var packageList: ArrayList<PackageListModel> = ArrayList()
    var custom:Int = 0
    var commodityNum:Int = 0
    var specsStr = ""
    var favourablePrice = ""
    var tagName: ArrayList<String> = ArrayList()
}
