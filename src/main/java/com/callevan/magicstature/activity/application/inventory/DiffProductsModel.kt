/*
 * Mutable record of one product's counts and remarks, including afterNum, beforeNum and
 * surplusNum; every int defaults to 0 except fianceStatus, which starts at -1.
 */
package com.callevan.magicstature.activity.application.inventory

class DiffProductsModel {

    var id = 0
    var productId = 0
    var productName: String = ""
    var skuCode = ""
    var afterNum = 0
    var beforeNum = 0
    var fianceStatus = -1
    var remark: String = ""
    var warehouseRemark: String = ""
    var financeRemark: String = ""
    var coverUrl: String = ""
    var balanceState: String = ""
    var unitStr: String = ""
    var productType = 0
    var differencesReasons: String = ""
    var specification: String = ""
    var surplusNum = 0
}
