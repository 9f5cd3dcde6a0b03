/*
 * Holds one verification record's detail fields. Its three list properties start as empty
 * ArrayLists rather than null, so callers can iterate them without null checks.
 */
package com.callevan.magicstature.activity.mine

import java.util.ArrayList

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
    var pdProductsList: ArrayList<PdProductsListModel> = ArrayList()
    var diffProducts: ArrayList<DiffProductsModel> = ArrayList()
    var auditList: ArrayList<AuditList> = ArrayList()
}
