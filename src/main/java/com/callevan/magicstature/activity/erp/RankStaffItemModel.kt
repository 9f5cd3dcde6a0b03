/*
 * Mutable row for one employee in a ranking list: position, store name, photo, id, name and
 * performance kept as a string.
 */
package com.callevan.magicstature.activity.erp

class RankStaffItemModel {

    var orderNum: Int = 0

    var storeName: String = ""

    var employeePhoto: String = ""

    var employeeId: String = ""

    var employeeName: String = ""

    var employeePerformance: String = ""
}
