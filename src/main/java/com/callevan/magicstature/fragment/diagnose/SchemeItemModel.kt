/*
 * Plain mutable holder for one scheme receipt record. Every String field defaults to "" and every
 * Int to 0, so a fresh instance never holds null.
 */
package com.callevan.magicstature.fragment.diagnose

class SchemeItemModel {
    var receiptCode:String = ""
    var customerName:String = ""
    /**
     * An Int here, while HealthSchemeListFragment keeps its customerId as a String.
     */
    var customerId:Int = 0
    var ageNum:String = ""
    var age:String = ""
    var customerPhone:String = ""
    var employeeName:String = ""
    var employeeId:Int = 0
    var staffName:String = ""
    var staffId:Int = 0
    var healthName:String = ""
    var healthId:Int = 0
    var nourishName:String = ""
    var nourishId:Int = 0
    var submitTime:String = ""
    var auditTime:String = ""
    var receiptStatus:Int = 0
    var auditRemark:String = ""
    var auditName:String = ""
    var onlineHealthyName:String = ""
    var customerPhoto:String = ""
    var id:Int = 0
    var planNum:Int = 0
    var onlineNutritionName:String = ""
    var serverSituation:String = ""
    var serverPlan:String = ""
    var serverTime:String = ""
    var serverTimeStr:String = ""
    var gender:Int = 0
    var createTime:String = ""
    var detailId:Int = 0
}
