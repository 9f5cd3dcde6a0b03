/*
 * Data holder for one employee entry: id, name, job, royalty and avatar.
 */
package com.callevan.magicstature.activity.mine

class IncomeRankItemModel {

    var employeeId: Int = 0
    var employeeName: String = ""
    var jobName: String = ""
    var employeeRoyalty: String = ""
    var avatar: String = ""
}
