/*
 * Mutable holder for one product line: identity and text fields, an integer num, and price, total
 * and numStr kept as strings.
 */
package com.callevan.magicstature.activity.application.inventory

class EnterExitGoodsModel {
    var productId = 0
    var productName = ""
    var productType = 0
    var specification = ""
    var skuCode = ""
    var coverUrl = ""
    var remark = ""
    var unitStr = ""
    var unit = ""
    var num = 0
    var productPrice = ""
    var totalMoney = ""
    var numStr = ""
}
