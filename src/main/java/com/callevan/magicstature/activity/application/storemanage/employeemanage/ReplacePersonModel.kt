/*
 * Mutable holder for one person's details plus a customer count; every property has a default, so
 * an instance can be created empty and filled afterward.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

class ReplacePersonModel {
    var name: String = ""               //名字
    var sex: Int = 0                   //性别
    var storeName: String = ""              //所属门店
    var workTypeName: String = ""             //工作类别name
    var storeId: Int = 0               //门店id

    var state: Int = 0                 //在职情况
    var stateName: String = ""           //在职情况name
    var avatar: String = ""             //头像
    var employeeWorkType: Int = 0      //员工类型
    var jobName: String = ""     //职务

    var groupNameList: ArrayList<String> = ArrayList()      //小组名称
    var employeeId: Int = 0

    var customerNum: Int = 0

    /**
     * Selection state that starts false for each new instance.
     */
    var isSelected: Boolean = false
}
