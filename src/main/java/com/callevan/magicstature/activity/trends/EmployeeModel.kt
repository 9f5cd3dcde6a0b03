/*
 * Employee row for a sectioned list. The constructor flag sets isHeader, so header rows and
 * employee rows share this type.
 */
package com.callevan.magicstature.activity.trends

import com.chad.library.adapter.base.entity.SectionEntity

class EmployeeModel(private val header: Boolean = false) : SectionEntity {
    override val isHeader: Boolean get() {
        return header
    }

    var employeeId: Int = 0
    var employeeName: String = ""
    var isSelected: Boolean = false
    var storeName: String = ""
    var jobName: String = ""
    var avatar: String = ""

}
