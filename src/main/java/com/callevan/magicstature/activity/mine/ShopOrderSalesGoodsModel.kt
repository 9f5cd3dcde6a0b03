/*
 * Holds one goods line of an after-sale order: its storage-in, storage-out and payment counts,
 * price and unit text, store, and identifiers.
 */
package com.callevan.magicstature.activity.mine

class ShopOrderSalesGoodsModel {
    var commodityName = ""
    var commodityCode = ""
    var commodityCoverUrl = ""
    var commodityNum = 0
    var hadInStorageNum = 0
    var canInStorageNum = 0
    var inStorageNum = 0
    var outStorageNum = 0
    var payNum = 0
    var unitName = ""
    var unitPrice = ""
    var storeName = ""
    var commodityId = 0
    var afterSaleOrderElementId = 0
    var typeName = ""
    var commodityType = 0
    var availableInventory = 0
}
