/*
 * Holds one customer row as mutable fields, plus a selection flag that starts as false.
 */
package com.callevan.magicstature.activity.mine

class TransferCustomerModel {
    var customerId = 0
    var affiliationGroupId = 0
    var customerName = ""
    var customerPhone = ""
    var affiliationGroupName = ""

    //客源
    var customerSourceName = ""
    var customerPhoto = ""
    var isSelected = false
}
