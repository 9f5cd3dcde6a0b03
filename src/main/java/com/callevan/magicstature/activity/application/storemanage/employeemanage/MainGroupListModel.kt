/*
 * A section entry that is not a header by default. It carries a name, two employee ids with their
 * names, and a customer count, all mutable.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import com.chad.library.adapter.base.entity.SectionEntity

class MainGroupListModel(override val isHeader: Boolean = false): SectionEntity {
    var id = 0
    var mainGroup = 0
    var beautyEmployeeId = 0
    var careEmployeeId = 0
    var name: String = ""
    var beautyEmployeeName: String = ""
    var careEmployeeName: String = ""
    var customerNum = 0
}
