package com.callevan.magicstature.activity.application.inventory

/**
 * One warehouse of a store. isSelected is only the picker's selection state.
 */
class WarehouseModel {
    var warehouseId = 0
    var warehouseName = ""
    var storeId = 0
    var isSelected = false
}
