/*
 * Holds one row of a verification list. It carries the balance and verification statuses with
 * their display strings, receipt codes, the warehouse, and event times, all defaulting to 0 or
 * empty.
 */
package com.callevan.magicstature.activity.application.inventory

class VerificationListModel {
    var balanceStatus = 0
    var verificationStatus = 0
    var receiptCode = ""
    var warehouseId = 0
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
