/*
 * Holds a warehouse's stock figures and prices as strings, along with its warning status, warning
 * limits and replenishment count.
 */
package com.callevan.magicstature.activity.mine

class StockDetailModel {
    var warehouseName: String = ""
    var occupiedInventory: String = ""
    var availableInventory: String = ""
    var realInventory: String = ""
    var totalInventory: String = ""
    var unavailableInventory: String = ""
    var salePrice: String = ""
    var costPrice: String = ""
    var warehouseType = 0
    /**
     * The warning status starts at 2, not 0, until a value is supplied.
     */
    var warningStatus = 2
    var warningToplimit = 0
    var warningLowerlimit = 0
    var replenishmentNum = 0
}
