/*
 * Mutable holder for one employee's details; every property has a default, so an instance can be
 * built with no arguments and then filled in field by field.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

class PartnerTransferCustomerModel {
    var name: String = ""               //名字
    var sex: Int = 0                   //性别
    var store: String = ""              //所属门店
    var workType: Int = 0                //工作类别
    var workTypeName: String = ""             //工作类别name
    var storeId: Int = 0               //门店id
    var state: Int = 0                 //在职情况
    var stateName: String = ""           //在职情况name
    var joinTime: String = ""           //加入时间
    var age: Int = 0                   //年龄
    var avatar: String = ""             //头像
    var employeeWorkType: Int = 0      //员工类型
    var jobName: String = ""     //职务
    var jobId: Int = 0      //职务id
    var affiliationEmployeeType: Int = 0
    var storeName: String = ""
    /**
     * Selection flag that starts false until it is set.
     */
    var sel: Boolean = false

    /**
     * Each instance starts with its own empty list, so adding to one record's groups leaves every
     * other record's list untouched.
     */
    var groupName: ArrayList<String> = ArrayList()      //小组名称
    var partnerName: ArrayList<String> = ArrayList()    //伙伴名称
    var employeeId: Int = 0
}
