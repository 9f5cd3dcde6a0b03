/*
 * A plain holder for an id and the employee id and name it changed to.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

class GroupListModel() {
    var id:Int = 0
    var changeEmployeeId:Int = 0
    var changeEmployeeName:String = ""
}
