/*
 * Mutable holder for a gifted entry; each field defaults non-null, and its price stays text.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class giveDetail {
    //赠送的商品配件集合
    var orderPackageElements = ArrayList<TaoCanItemModel>()
    var commodityType = 0
    var giveNum = 0
    var orderElementId = 0
    var canRefundNum = 0
    var givePic = ""
    var giveName = ""
    var givePrice = ""
}
