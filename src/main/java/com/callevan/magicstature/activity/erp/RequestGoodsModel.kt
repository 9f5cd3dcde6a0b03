/*
 * Mutable goods entry with the same five request fields, plus stock, a cover URL, a package type
 * that starts at 4, size strings and PackageMadeItemModel entries.
 */
package com.callevan.magicstature.activity.erp

class RequestGoodsModel {

    var commodityId: Int = 0

    var commodityName: String = ""

    var commodityFee = ""

    var commodityType: Int = 0

    var commodityNum: Int = 0

    var stock = 0

    var commodityCoverUrl = ""

    var packageType: Int = 4

    var commoditySizeList = arrayListOf<String>()

    var packageMadeList = arrayListOf<PackageMadeItemModel>()
}
