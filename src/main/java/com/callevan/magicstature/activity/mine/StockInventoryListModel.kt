/*
 * Mutable holder for one product's stock figures. Every field has a non-null default (zero, empty
 * string or false), so any field a deserializer leaves unset keeps that value.
 */
package com.callevan.magicstature.activity.mine

class StockInventoryListModel {
    var productId = 0
    var coverUrl = ""
    var productName = ""
    var specification = ""
    var skuCode = ""
    var unit = ""
    var costPrice = ""

    var availableInventory = 0
    var occupiedInventory  = 0
    var unavailableInventory = 0
    var realInventory = 0
    var productType = 0
    var beforeNum = 0
    /**
     * afterNum is a Long, unlike the Int counts above.
     */
    var afterNum = 0.toLong()

    var balanceState = ""
    var remark = ""

    var isSelected = false
}
