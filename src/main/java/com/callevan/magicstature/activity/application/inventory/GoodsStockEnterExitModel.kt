/*
 * One stock-in/out record. GoodsStockDetailActivity rows show enterExitWarehouseTypeStr,
 * createTime and numStr, and the first record's enterNum and exitNum fill the screen's totals.
 */
package com.callevan.magicstature.activity.application.inventory

/**
 * 商品出入库记录
 */
class GoodsStockEnterExitModel {
    var id = 0
    var warehouseId = 0
    var receiptCode: String = ""
    var enterExitWarehouseType = 0
    var warehouseType = 0
    var exitNum = 0
    var enterNum = 0

    var enterExitWarehouseTypeStr: String = ""
    var warehouseName: String = ""
    var enterExitDate: String = ""
    var numStr: String = ""
    var num = 0
    var createTime = ""
    var inventoryChangeType = 0
}
