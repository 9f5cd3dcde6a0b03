/*
 * Rank response payload holding the ranked rows plus the viewing employee's own row.
 */
package com.callevan.magicstature.activity.erp

class StaffRankModel {
    var employeeRankingVOList = ArrayList<RankStaffItemModel>()
    var currentEmployee = RankStaffItemModel()
}
