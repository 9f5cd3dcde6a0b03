/*
 * Holds one income record shown as a non-header row. The fragment reads these fields directly, and
 * salesOrServer, employeeType and employeeIncome choose the type label, role and colour.
 */
package com.callevan.magicstature.fragment

import com.chad.library.adapter.base.entity.SectionEntity

class IncomeItemModel(override val isHeader: Boolean = false) : SectionEntity {
    var employeeId = 0
    var employeeType = 0
    var id = 0
    var isRefund = 0
    var salesOrServer = 0
    var customerName = ""
    var employeeIncome = ""
    var productOrPackageName = ""
    var image = ""
    var storeName = ""
    var createTime = ""
    var productOrPackageType = ""
    var employeeName = ""
}
