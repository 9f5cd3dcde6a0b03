/*
 * Holds one income record as plain mutable properties with no logic; the four Int fields start at
 * 0 and every String field starts empty.
 */
package com.callevan.magicstature.fragment.employee

class EmployeeIncomeItemModel {
    var employeeType :Int = 0
    var id :Int = 0
    var isRefund :Int = 0
    var salesOrServer :Int = 0
    var customerName :String = ""
    var employeeIncome :String = ""
    var productOrPackageName :String = ""
    var image :String = ""
    var storeName :String = ""
    var createTime :String = ""
    var productOrPackageType :String = ""
    var employeeName :String = ""
}
