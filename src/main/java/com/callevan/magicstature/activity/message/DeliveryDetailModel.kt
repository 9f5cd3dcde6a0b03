/*
 * Plain mutable holder for one delivery order's details, with every field defaulting to zero or
 * empty.
 */
package com.callevan.magicstature.activity.message

class DeliveryDetailModel {

    var buyNum = 0
    var magicType = 0
    var orderCode = ""
    var employeeName = ""
    var phone = ""
    var productName = ""
    var coverImg = ""
    var orderNum = ""
    var createTime = ""
    var orderStatus = ""
}
