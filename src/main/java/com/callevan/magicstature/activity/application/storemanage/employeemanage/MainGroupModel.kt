/*
 * A section entry that is a header by default for one employee, holding MainGroupListModel entries
 * in groupList.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import com.chad.library.adapter.base.entity.SectionEntity

class MainGroupModel(override val isHeader: Boolean = true): SectionEntity {
    var employeeId = 0
    var groupId = 0
    var employeeName: String = ""
    var groupList = arrayListOf<MainGroupListModel>()
}
