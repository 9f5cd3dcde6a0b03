package com.callevan.magicstature.activity.mine

class EnterExitListModel {
    var warehouseId = 0
    var enterExitWarehouseType = 0//	integer(int32)
    var inventoryChangeType = 0//	integer(int32)
    var storeId = 0//	integer(int64)
    var supplierId = 0//	integer(int64)
    var receiptCode = ""//	string
    var warehouseName = ""//	string
    var enterExitWarehouseTypeStr = ""//	string
    var enterExitDate = ""//	string(date-time)
    var operator = ""//	string
    var operatorPhone = ""//	string
    var remark = ""//	string
    var relevantReceiptCode = ""//关联出入库单号
    /**
     * Each element is one product line of this receipt, with its own quantity and remark.
     */
    var warehouseEnterExitDetails = arrayListOf<EnterExitGoodsModel>()//	array
}
