package com.callevan.magicstature.fragment.contractmanage

/**
 * Fields default to empty strings, so values the response leaves out are shown blank.
 */
class RoyaltyList ( ){


    var employeeName: String =""  //员工名称
    var employeeIncome: String =""  //员工提成
    var storeName :String=""  //门店名称
    var dateStr: String = ""  //操作日期

    var dateTimeStr: String = ""  //操作时间

    var jobName:String=""  //项目名称
    var serveName:String=""  //服务类型
}
