/*
 * Holds one inventory row: product display fields, integer stock counts split by availability, and
 * cost price as a string.
 */
package com.callevan.magicstature.activity.mine

class InventoryListModel {
    var coverUrl = ""
    var productName = ""
    var specification = ""
    var skuCode = ""
    var availableInventory = 0
    var occupiedInventory = 0
    var realInventory = 0
    var unavailableInventory = 0
    var unit = ""
    var costPrice = ""

    var type = 0
    var productId = 0
}
