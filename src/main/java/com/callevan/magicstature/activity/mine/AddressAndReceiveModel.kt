/*
 * Holds one order's source, code, creation and payment times, payment type, and the consignee's
 * name, phone and address.
 */
package com.callevan.magicstature.activity.mine

class AddressAndReceiveModel {
    var orderSource: Int = 0
    var orderCode: String = ""
    var createTime: String = ""
    var consigneeName: String = ""
    var payTypeName: String = ""
    var consigneePhone: String = ""
    var consigneeAddress: String = ""

    /**
     * 付款时间
     */
    var payTime: String = ""
}
