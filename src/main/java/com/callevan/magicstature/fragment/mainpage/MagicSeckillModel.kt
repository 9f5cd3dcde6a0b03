/*
 * Plain data holder for one commodity entry with price strings, tag names, a colour string and int
 * flags; every field is mutable and has a default, so no-argument construction works.
 */
package com.callevan.magicstature.fragment.mainpage

data class MagicSeckillModel(
    var commodityId: Int = 0,
    var commodityName: String = "",
    var commodityType: Int = 0,
    var commodityCoverUrl: String = "",
    var salePriceStr: String = "",
    var activePriceStr: String = "",
    var packageType: Int = 0,
    var tagName: List<String> = ArrayList(),
    var priceTag: String = "",
    var isActive: Int = 0,
    var isNew: Int = 0,
    var isHot: Int = 0,
    var magicColour:String = "",

)
