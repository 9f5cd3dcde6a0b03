/*
 * Plain mutable holder for one partner group: its id and name, a care member and a beauty member
 * (id, avatar, name, work type and its name), the operator, and create and update times, with ids
 * defaulting to 0 and strings to empty.
 */
package com.callevan.magicstature.activity.mine

class PartnerItemModel {
    var beautyAvatar: String = ""
    var beautyEmployeeId = 0
    var beautyEmployeeWorkType = 0
    var careAvatar: String = ""
    var careEmployeeId = 0
    var careEmployeeWorkType = 0
    var careEmployeeWorkTypeName: String = ""
    var groupId = 0
    var careEmployeeName: String = ""
    var beautyEmployeeName: String = ""
    var beautyEmployeeWorkTypeName: String = ""
    var groupName: String = ""
    var operatorId = 0
    var operatorName: String = ""
    var createTime: String = ""
    var updateTime: String = ""
}
