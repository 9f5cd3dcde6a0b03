/*
 * Holds one verification record's details: status, warehouse, counting person, receipt codes,
 * product and difference lists, and audit entries. Numbers default to 0, strings to empty, and
 * lists to empty.
 */
package com.callevan.magicstature.activity.application.inventory

class VerificationDetailsModel {
    var verificationStatus = 0
    var warehouseId = 0
    var pdManId = 0
    var pdReceiptCode = ""
    var receiptCode = ""
    var verificationStatusStr = ""
    var createTime = ""
    var warehouseName = ""
    var pdManName = ""
    var remark = ""
    /**
     * The element type here begins with a lowercase letter and is used exactly as declared.
     */
    var pdProductsListInfo = arrayListOf<pdProductsListInfo>()
    var diffProducts = arrayListOf<DiffProductsModel>()

    var auditList = arrayListOf<AuditList>()
    var cancelTime = ""

}
