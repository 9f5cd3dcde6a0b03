/*
 * Mutable holder for one order line, combining ids and counts, text prices, package elements and
 * on-screen selection state.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class orderDetail {
    var orderElementId = 0
    var orderId = 0
    var commodityNum = 0
    var commodityType = 0
    var flag = 0
    var canRefundNum = 0
    var productNum = 0
    var refundNum = 0
    /**
     * Unlike the text price fields, this fee is a Double, so it can be compared or summed
     * directly.
     */
    var canRefundFee = 0.0
    var giveawayType = 0

    var unitPrice = ""
    var productPic = ""
    var activityPrice = ""
    var priceTag = ""
    var productName = ""
    var productPrice = ""

    var commodityCoverUrl = ""
    var commodityName = ""

    //套餐的商品配件集合
    var orderPackageElements = ArrayList<TaoCanItemModel>()

    //是否被选中
    var isSelected=false

    //CheckBox 的选择状态
    val checkboxStatus = mutableMapOf<Int, Boolean>()


}
