/*
 * Plain data holder for one commodity listing with ids, a cover URL, both numeric and string
 * prices, a sales count, size and tag lists, and int flags; all fields are mutable and defaulted,
 * so an instance can be built with no arguments.
 */
package com.callevan.magicstature.fragment.mainpage

data class MagicSelectModel(

    var commodityId: Int = 0,
    var commodityName: String = "",
    var commodityType: Int = 0,
    var commodityCoverUrl: String = "",
    var unitPrice: Int = 0,
    var salePriceStr: String = "",
    var packageType: Int = 0,
    var favourablePrice: Int = 0,
    var salesNum: Int = 0,
    var sored: Int = 0,
    var priceTag: String = "",
    var isActive: Int = 0,
    var isNew: Int = 0,
    var isHot: Int = 0,
    var activePriceStr: String = "",
    var commoditySizeList: List<String> = ArrayList(),
    var tagName: List<String> = ArrayList(),
)
