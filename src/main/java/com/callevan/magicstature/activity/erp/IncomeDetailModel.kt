/*
 * Holds one income record from the incomeDetail request. Every field defaults to 0 or an empty
 * string, so missing values show as such.
 */
package com.callevan.magicstature.activity.erp

class IncomeDetailModel {
    var id = 0
    /**
     * 1 marks a refund, which makes refreshUI drop the sign and show the after-sale section.
     */
    var isRefund = 0

    var afterSaleProductOrPackageId = 0
    var afterSaleProductOrPackageNumber = 0
    var afterSaleProductOrPackageType = 0
    var relationProductOrPackageId = 0
    var relationProductOrPackageNumber = 0
    var relationProductOrPackageType = 0
    var salesOrServer = 0//1 操作收入 其他 销售提成

    var operationCount = ""
    var customerName = ""
    var createTime = ""
    var storeName = ""
    var employeeName = ""
    var jobTypeName = ""
    /**
     * Kept as text and converted with floatValue() only for the sign check.
     */
    var employeeIncome = ""
    var afterSaleOrderCode = ""
    var afterSaleProductOrPackageImageUrl = ""
    var afterSaleProductOrPackageName = ""
    var contractId = ""
    var relationOrderCode = ""
    var relationProductOrPackageImageUrl = ""
    var relationProductOrPackageName = ""

}
