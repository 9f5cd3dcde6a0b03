/*
 * One group of income records, with a month and an income count.
 */
package com.callevan.magicstature.fragment.employee

class SkillerIncomeItemModel {
    var month = ""
    var incomeCount = ""
    var list: MutableList<EmployeeIncomeItemModel> = mutableListOf()
}
