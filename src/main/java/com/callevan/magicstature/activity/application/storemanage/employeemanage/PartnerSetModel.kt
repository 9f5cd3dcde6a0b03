/*
 * Plain holder for a response code, a message, and the moved-out employee, group and count texts
 * for the beauty and care roles.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

class PartnerSetModel {
    var code = 0
    var moveOutEmpBeauty: String = ""
    var moveOutGroupBeauty: String = ""
    var moveOutCountBeauty: String = ""

    var moveOutEmpCare: String = ""
    var moveOutGroupCare: String = ""
    var moveOutCountCare: String = ""

    var msg: String = ""
}
