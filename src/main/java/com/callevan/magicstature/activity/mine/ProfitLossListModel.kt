/*
 * Mutable record for one profit/loss receipt entry. Ids and status codes start at 0 and text
 * fields start empty. Each status code has a matching display-string field.
 */
package com.callevan.magicstature.activity.mine

class ProfitLossListModel {
    var diffManId = 0

    var warehouseId = 0

    var id = 0

    var pdId = 0

    var diffStatus = 0

    var balanceStatus = 0

    var pdManId = 0

    var receiptCode = ""

    var pdReceiptCode = ""

    var diffReceiptCode = ""

    var warehouseName = ""

    var diffStatusStr = ""

    var balanceStatusStr = ""

    var createTime = ""

    var pdManName = ""

    var importTime = ""

    var auditTime = ""

    var auditName = ""

    var warehouseAuditTime = ""

    var warehouseAuditName = ""

    var diffTime = ""

    var updateTime = ""

    var remark = ""
}
