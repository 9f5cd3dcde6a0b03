/*
 * Plain holder for one goods classification record, with ids, names, type and course count.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class GoodsClassifyModel {
    var staffId = 0
    var id = 0
    var createTime = ""
    var classifyName = ""
    var tagName: String = ""
    var name = ""
    var classifyType = 0
    var courseNum = 0
}
