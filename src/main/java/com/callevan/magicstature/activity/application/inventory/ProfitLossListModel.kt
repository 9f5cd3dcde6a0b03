/*
 * A mutable record for one profit/loss list entry. Every field has a non-null default, so a new
 * instance is usable even when nothing is parsed into it. The detail screen receives it as a JSON
 * extra and reads only receiptCode.
 */
package com.callevan.magicstature.activity.application.inventory

class ProfitLossListModel {
    var id: Int = 0
    /**
     * Used by the detail screen as the key for its request and for both of its tabs.
     */
    var receiptCode: String = ""
    var pdReceiptCode: String = ""
    var pdId: Int = 0
    var diffStatus: Int = 0
    var diffStatusStr: String = ""
    var balanceStatus: Int = 0
    var balanceStatusStr: String = ""
    var diffReceiptCode: String = ""
    var warehouseName: String = ""
    var warehouseId: Int = 0
    var createTime: String = ""
    var pdManName: String = ""
    var pdManId: Int = 0
    var importTime: String = ""
    var auditTime: String = ""
    var auditName: String = ""
    var warehouseAuditTime: String = ""
    var warehouseAuditName: String = ""
    var diffTime: String = ""
    var diffManId: Int = 0
    var updateTime: String = ""
    var remark: String = ""
}
