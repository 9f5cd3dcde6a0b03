/*
 * A plain mutable record of a customer, with no methods or checks. Every field starts with a
 * default of 0, an empty string or false, so an instance can be read before any value is set.
 * isVip is held as an Int, not a Boolean.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

class TransferCustomerModel {
    var customerNum: Int = 0
    var customerName: String = ""
    var name: String = ""
    var customerPhone: String = ""
    var phone: String = ""
    var age: Int = 0
    var gender: Int = 0
    var customerId: Int = 0
    var affiliationGroupId: Int = 0
    var affiliationGroupName: String = ""
    var isSelected: Boolean = false
    var customerSourceType: String = ""
    var customerSourceName: String = ""
    var customerPhoto: String = ""
    var affiliationEmployeeId: Int = 0
    var affiliationEmployeeName: String = ""
    var partnerName: String = ""
    var partnerId: Int = 0
    var isVip: Int = 0
    var storeId: Int = 0
    var storeName: String = ""
    var customerInfo: String = ""
    var groupName: String = ""
    var id: Int = 0
    var customerSource: Int = 0
    var careEmployeeName: String = ""
    var beautyEmployeeName: String = ""
}
