/*
 * Holds one commodity's id, type, cover, name, stock, unit price and purchase quantity, with its
 * package elements.
 */
package com.callevan.magicstature.activity.mine

import com.callevan.magicstature.activity.application.trademanage.ordermanage.LatestPackageGoodsInfo

class LatestGoodsInfo {
    var commodityId = 0
    var commodityType = 0
    var commodityCoverUrl = ""
    var commodityName = ""
    var stock = 0
    var unitPrice = ""
    var buyNum = 0
    /**
     * Starts as an empty list, so it is non-null before any elements are added.
     */
    var packageElementList = arrayListOf<LatestPackageGoodsInfo>()
}
