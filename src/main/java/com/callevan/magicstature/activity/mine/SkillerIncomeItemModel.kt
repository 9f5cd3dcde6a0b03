/*
 * Holds one month's income total and its income entries.
 */
package com.callevan.magicstature.activity.mine

class SkillerIncomeItemModel {
    var month = ""
    var incomeCount = ""
    var list = mutableListOf<EmployeeIncomeItemModel>()
}
