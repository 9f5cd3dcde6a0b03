package com.callevan.magicstature.activity.application.reservegoods

/**
 * A goods category of the requisition and stock screens. classifyId -1 is the local "全部" entry,
 * which sends no category filter; productType is the category's product type, which the goods
 * pickers send with it; isSelected is the multi-select state of the stock filter.
 */
class GoodsClassifyModel {
    var classifyId = 0
    var classifyName = ""
    var productType = 0
    var isSelected = false
}
