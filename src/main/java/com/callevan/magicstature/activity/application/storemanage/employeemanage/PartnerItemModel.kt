package com.callevan.magicstature.activity.application.storemanage.employeemanage

/**
 * Partner group record pairing a beauty employee with a care employee. Every field has a default,
 * so a key missing from the parsed JSON keeps its default.
 */
class PartnerItemModel {
    var beautyAvatar = "" //美容人员头像
    var beautyEmployeeId = 0 //美容人员id
    var beautyEmployeeName = "" //美容人员名字
    var beautyEmployeeWorkType = 0 //美容人员工单类型
    var beautyEmployeeWorkTypeName = "" //美容人员工单类型名称
    var beautyMain = 0
    var beautySex = 0 //美容人员性别
    var careAvatar = "" //护理人员头像
    var careEmployeeId = 0 //护理人员id
    var careEmployeeName = "" //护理人员名字
    var careEmployeeWorkType = 0 //护理人员工单类型
    var careEmployeeWorkTypeName = "" //护理人员工单类型名称
    var careMain = 0
    var careSex = 0 //护理人员性别
    var createTime = "" //创建时间
    var customerNum = 0 //客户个数
    var groupId = 0 //组ID
    var groupName = "" //组名
    var id = 0 //合伙人组ID
    var isSelected = false
    var name = "" //组名
    var operatorId = 0 //操作人ID
    var operatorName = "" //操作名称
    var queryStoreId = 0 //查询用的门店
    var storeId = 0 //门店ID
    var updateTime = "" //修改时间
    var storeName = ""
    var beautyOnlyGroup = 2
    var careOnlyGroup = 2
    var jobName = ""
}
