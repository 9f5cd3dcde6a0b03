/*
 * Holds one row of a verification list. Ids and status codes default to 0, and every text or time
 * field defaults to an empty string.
 */
package com.callevan.magicstature.activity.mine

class VerificationListModel {
    var warehouseId = 0
    var verificationStatus = 0
    var balanceStatus = 0
    var receiptCode = ""
    var diffReceiptCode = ""
    var warehouseName = ""
    var verificationStatusStr = ""
    var balanceStatusStr = ""
    var createTime = ""
    var pdManName = ""
    var finishTime = ""
    var cancelTime = ""
    var rejectTime = ""
    var diffTime = ""

}
