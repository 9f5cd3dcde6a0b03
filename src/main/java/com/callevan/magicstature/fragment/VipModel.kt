package com.callevan.magicstature.fragment

/**
 * Ids and vipSum default to 0; text fields, including vipSort, default to empty.
 */
class VipModel {
    var areaName = ""//区域名
    var avatar = ""//头像
    var employeeId = 0//员工id
    var employeeName = ""//员工名称
    var storeId = 0//门店id
    var storeName = ""//门店名
    var vipSort = ""//	vip排名
    var vipSum = 0//	vip人数,
}
