/*
 * Holds one order record as mutable fields that default to empty strings and zeros, so an instance
 * is fully set as soon as it is built, and Serializable lets it travel as an Intent or Bundle
 * extra.
 */
package com.callevan.magicstature.activity.workplatform

import java.io.Serializable

class OrderWaitModel : Serializable {

    var orderCode: String = ""
    var createTime: String = ""
    var customerName: String = ""
    var customerPhone: String = ""
    var storeName: String = ""
    var productName: String = ""
    var coverUrl: String = ""
    var jobName: String = ""
    var operationTime: String = ""
    var employeeName: String = ""
    var status: String = ""
    var id = 0
    var storeId = 0
    var maxNum = 0
    var totalNum = 0
    var availableInventory = 0
    var refundNum = 0
    var waitNum = 0
    var hasWait = 0

}
