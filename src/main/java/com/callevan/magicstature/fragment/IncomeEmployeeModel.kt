/*
 * Groups one month's income totals with two lists of IncomeEmployeeItemModel rows, both starting
 * empty; isPartner defaults to 2.
 */
package com.callevan.magicstature.fragment

import java.util.ArrayList

class IncomeEmployeeModel {
    var month = ""
    var incomeCount = ""
    var partnerIncomeCount = ""
    var isPartner = 2
    var employeeRecordList: ArrayList<IncomeEmployeeItemModel> = ArrayList()
    var list: ArrayList<IncomeEmployeeItemModel> = ArrayList()
}
