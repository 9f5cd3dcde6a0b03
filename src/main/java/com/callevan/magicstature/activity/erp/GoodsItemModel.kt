/*
 * Mutable holder: name, cover URL, unit price as text, count.
 */
package com.callevan.magicstature.activity.erp

class GoodsItemModel {
    var commodityName = ""
    var commodityCoverUrl = ""
    var unitPrice = ""
    var commodityNum = 0
}
