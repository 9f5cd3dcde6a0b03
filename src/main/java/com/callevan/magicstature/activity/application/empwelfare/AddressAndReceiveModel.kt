/*
 * Holds an order's source code, order code, times, payment type name and consignee contact
 * details, with every value starting at 0 or an empty string.
 */
package com.callevan.magicstature.activity.application.empwelfare

class AddressAndReceiveModel {
    var orderSource: Int = 0
    var orderCode: String = ""
    var createTime: String = ""
    var consigneeName: String = ""
    var payTypeName: String = ""
    var consigneePhone: String = ""
    var consigneeAddress: String = ""
    var payTime: String = ""
}
