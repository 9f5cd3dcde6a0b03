/*
 * Row model for one employee in the transfer list: ids and type codes, display strings, group and
 * partner name lists, and a sel flag the screen uses for single selection.
 */
package com.callevan.magicstature.activity.mine

import java.util.ArrayList

//列表的字段数据模型
class PartnerTransferCustomerModel {
    var employeeId = 0
    var storeId = 0
    var age = 0
    var affiliationEmployeeType= 0
    var sex = 0
    var workType = 0
    var state = 0
    var jobId = 0
    var name = "" //名称
    var store = ""
    var workTypeName =""
    var stateName = ""
    var joinTime = ""
    var avatar = ""
    var jobName = ""
    var storeName =""
    var groupName: ArrayList<String> = arrayListOf()//小组
    var partnerName: ArrayList<String> = arrayListOf()

    var sel = false
}
