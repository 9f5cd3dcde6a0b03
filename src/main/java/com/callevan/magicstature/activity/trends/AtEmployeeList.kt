/*
 * A section entry pairing one index letter with its employees, marked as a header by default.
 */
package com.callevan.magicstature.activity.trends

import com.chad.library.adapter.base.entity.SectionEntity

class AtEmployeeList @JvmOverloads constructor(override val isHeader: Boolean = true)
    : SectionEntity {
    var indexLetter: String = ""// 分组
    var employeeList: ArrayList<EmployeeModel> = ArrayList()
}
