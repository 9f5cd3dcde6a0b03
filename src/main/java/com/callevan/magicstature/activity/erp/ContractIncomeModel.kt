/*
 * Holds one income record of a contract as plain mutable fields, each defaulting to zero or an
 * empty string.
 */
package com.callevan.magicstature.activity.erp

class ContractIncomeModel {
    var id = 0  //id

    var avatar = ""  //员工头像

    var employeeIncome = ""  //操作人收益

    var belongsProvince = ""
    var employeeName = ""  //操作人名称

    var belongsCity = ""
    var belongsArea = ""
    var storeName = ""  //门店名称

    var serverCount = ""  //服务项目次数

    var createTime = ""
}
