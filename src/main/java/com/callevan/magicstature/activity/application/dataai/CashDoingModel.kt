/*
 * Holds an employee's id and name, a state and a cash-out order reference.
 */
package com.callevan.magicstature.activity.application.dataai

class CashDoingModel {
    var employeeId = 0
    var state = 0
    var employeeName = ""
    var cashOutOrder = ""
}
