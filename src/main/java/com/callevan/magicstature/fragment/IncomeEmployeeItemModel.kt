/*
 * Holds one employee income detail row as mutable fields. Numbers default to zero except
 * partnerFlag, operationCount and royaltyOrderId, which start at 2, and imageList starts as an
 * empty list rather than null.
 */
package com.callevan.magicstature.fragment

import java.util.ArrayList

// 员工收入明细
class IncomeEmployeeItemModel {
    var customerId= 0; var employeeId = 0; var employeeType = 0; var id = 0
    var isRefund = 0; var salesOrServer = 0; var storeId = 0; var actualFee = 0f
    var customerName = ""; var employeeIncome = ""; var productOrPackageName = ""
    var productOrPackageImageUrl = ""; var image = ""; var storeName = ""; var createTime = ""
    var dateTime = ""; var productOrPackageType = ""; var employeeName = ""
    var employeePhone = ""; var customerPhone = ""
    var partnerFlag = 2
    var operationCount = 2
    var royaltyOrderId = 2
    var imageList: ArrayList<String> = ArrayList()
    var groupInfo = ""
}
