/*
 * Mutable holder of six string fields describing one customer-employee relation, each starting as
 * an empty string.
 */
package com.callevan.magicstature.fragment.mainpage

class RelationModel {
    var customerEmployeeType: String = ""
    var customerEmployeeId: String = ""
    var customerEmployeeName: String = ""
    var phone: String = ""
    var id: String = ""
    var name: String = ""
}
