/*
 * Holds one contract customer row as plain mutable fields, with numbers starting at zero and text
 * starting as an empty string, so a new record never holds null.
 */
package com.callevan.magicstature.fragment

// 合约客户列表
class ContractCustomerListModel {
    var id: Int = 0; var customerId = 0; var gender = 0; var age = 0
    var storeId = 0; var serverSum = 0; var residueSum = 0; var serverState = 0
    var customerName = ""; var customerPhone = ""; var customerPhoto = ""
    var introducerName = ""; var groupName = ""; var storeName = ""; var createTimeStr = ""
    var startTime = ""; var expirationDate = ""; var serverStateStr = ""
    var operateTimeStr = ""; var pauseReasonStr = ""
}
