/*
 * Holds stock figures, prices, warehouse name and unit as text, plus integer warehouse type,
 * warning limits, restock quantity and warning status.
 */
package com.callevan.magicstature.activity.application.inventory

class  StockDetailModel{
    var realInventory =""
    var occupiedInventory =""
    var totalInventory =""
    var availableInventory =""
    var unavailableInventory =""
    var warehouseName =""
    var salePrice =""
    var costPrice =""
    var warehouseType =0
    var unit=""
    var warningToplimit = 0//库存警戒上限
    var warningLowerlimit = 0//库存警戒下限
    var replenishmentNum = 0//补货数量
    var warningStatus = 2//预警状态
}
