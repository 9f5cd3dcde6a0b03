/*
 * Mutable holder for one stock-in/out receipt: store, warehouse and supplier ids, a type code with
 * its display string, dates, operator, remarks, and a warehouseEnterExitDetails list of
 * EnterExitGoodsModel lines that starts empty.
 */
package com.callevan.magicstature.activity.application.inventory

class EnterExitListModel {
    var storeId = 0
    var warehouseId = 0
    var supplierId = 0
    var inventoryChangeType = 0
    var receiptCode: String = ""
    var warehouseName: String = ""
    var enterExitWarehouseType = 0//出入库方式
    var enterExitWarehouseTypeStr: String = ""
    var enterExitDate: String = ""
    var operator: String = ""
    var operatorPhone: String = ""
    var remark: String = ""
    var relevantReceiptCode: String = ""
    var jumpPageInfo: String = ""
    var warehouseEnterExitDetails = ArrayList<EnterExitGoodsModel>()
    var requireAfterId = 0
    var enterExitDateStr = ""
}
