/*
 * Plain mutable holder for one income record. Every field has a zero or empty-string default, so
 * an instance can be built with no arguments and filled in afterwards. Counts and money values
 * such as operationCount, totalPrice and employeeIncome are kept as strings, while flags and ids
 * are Ints.
 */
package com.callevan.magicstature.activity.application.dataai

class IncomeDetailModel {

    var id = 0
    var customerId = 0
    var operationCount = ""
    var salesOrServer = 0
    var createTime = ""
    var contractId = ""
    var contractCode = ""
    var orderCode: String = ""
    var employeeName: String = ""
    var jobTypeName: String = ""
    var jobName: String = ""
    var isRefund = 0
    var totalPrice = ""
    var employeeIncome = ""
    var customerName = ""
    var relationProductOrPackageType = 0
    var relationProductOrPackageId = 0
    var relationProductOrPackageName = ""
    var relationProductOrPackageImageUrl = ""
    var relationOrderCode = ""
    var serverNum = 0
    var afterSaleProductOrPackageType = 0
    var afterSaleProductOrPackageId = 0
    var afterSaleProductOrPackageNumber = 0
    var afterSaleProductOrPackageName = ""
    var afterSaleProductOrPackageImageUrl = ""
    var afterSaleOrderCode = ""
    var relationProductOrPackageNumber = 0
    var storeName = ""
}
