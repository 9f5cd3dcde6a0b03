/*
 * Holds one cash-out record: an employee's id and name, a numeric state and an order string.
 */
package com.callevan.magicstature.activity.mine

class CashDoingModel {
    var employeeId = 0
    var state = 0
    var employeeName: String = ""
    var cashOutOrder = ""
}
