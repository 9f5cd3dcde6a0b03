/*
 * Mutable holder: name, type code, creation time, staff id, id.
 */
package com.callevan.magicstature.activity.erp

class GoodsClassifyModel {
    var classifyName = ""
    var classifyType = 0// 0:商品分类  1:梯度
    var createTime = ""
    var staffId = 0
    var id = 0
}
