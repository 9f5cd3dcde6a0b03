/*
 * Holds one contract as returned by customerContract. The contract list reads contractState for
 * its label, colour and buttons, and prefers expirationDate for display but endTime for the delay
 * picker.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

class CustomerContractModelNew {
    var contractId = 0
    var contractState = 0
    var residueSum = 0
    var serverSum = 0
    var contractStateStr: String = ""
    var packageName: String = ""
    var startTime: String = ""
    var endTime: String = ""
    var buyTime: String = ""
    var packageCoverUrl: String = ""
    var cancelTime: String = ""
    var cancelReason: String = ""
    var pauseTime: String = ""
    var pauseReason: String = ""
    var remark: String = ""
    var contractDescribe: String = ""
    var contractInfo: String = ""
    var expirationDate: String = ""
}
