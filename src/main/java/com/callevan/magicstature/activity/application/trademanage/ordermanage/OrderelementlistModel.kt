/*
 * Describes one line of an order: the commodity bought, its unit price as string, quantity and
 * type flags, and a list of packageElementList entries that starts empty.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import java.util.ArrayList

class OrderelementlistModel {
    var orderId: Int = 0
    var commodityCoverUrl: String = ""
    var commodityId: Int = 0
    var commodityName: String = ""
    var unitPrice: String = ""
    var buyNum: Int = 0
    var commodityType: Int = 0
    var unitPriceStr: String = ""
    var commodityNum: Int = 0
    var upDown: Int = 0
    var magicId: Int = 0
    var giveawayType: Int = 0
    var packageElementList: ArrayList<packageElementList> = ArrayList()
}
