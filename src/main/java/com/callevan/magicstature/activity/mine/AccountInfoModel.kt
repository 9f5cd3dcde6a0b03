/*
 * Holds an employee lookup result: an id, an empty-result flag with error text, and three lists of
 * AccountModel entries.
 */
package com.callevan.magicstature.activity.mine

class AccountInfoModel {
    var employeeId = 0
    var isNull = false
    var errorInfo = ""
    var employeeInfo: ArrayList<AccountModel> = ArrayList()
    var magicEmployeeInfo: ArrayList<AccountModel> = ArrayList()
    var familyEmployeeInfo: ArrayList<AccountModel> = ArrayList()
}
