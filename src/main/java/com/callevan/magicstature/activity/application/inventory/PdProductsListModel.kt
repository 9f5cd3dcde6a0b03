/*
 * Plain data holder for one product line; every field defaults to zero or an empty string, so an
 * instance made through its constructor starts with no null field.
 */
package com.callevan.magicstature.activity.application.inventory

class PdProductsListModel {
    var productId = 0
    var productName = ""
    var productType = 0
    var skuCode = ""
    var remark = ""
    var coverUrl = ""
    var beforeNum = 0
    var afterNum = 0
    var afterNums = ""
    var surplusNum = 0
    var balanceState = ""
    var fianceStatus = 0
    var unitStr = ""
    var differencesReasons = ""
    var onTheWayInventory = 0
    var specification = ""
    var warehouseRemark = ""
    var financeRemark = ""
    var financeDeal = ""
}
