/*
 * Holds one customer's record as a plain mutable bean, with every field defaulting to an empty
 * string, zero or 0f so that no field is null after construction. The edit screen turns an
 * instance into JSON with Gson and pairs fields by name. A field whose name ends in "Type"
 * supplies the text shown to the user, and the field of the same name without that suffix supplies
 * the value sent back to the server.
 */
package com.callevan.magicstature.activity.erp

class CustomerDetailModel {
    /**
     * Display text for customerSource; when a form cell has the key customerSource, the edit
     * screen shows this string and keeps the customerSource number as the value for the server.
     */
    var customerSourceType: String = ""
    var id:Int = 0
    var customerSource:Int = 0
    var storeId:Int = 0
    var storeName:String = ""
    var maritalStatus:Int = 0
    var moneyCount:Float = 0f
    var addrProvinceCode:Int = 0
    var addrAreaCode:Int = 0
    var affiliationEmployeeId:Int = 0
    var hobby:Int = 0
    var customerVisitCount:Int = 0
    var age:Int = 0
    var partnerEmployeePhoto:String = ""
    var isVip:Int = 0
    var healthCondition:Int = 0
    var gender:Int = 0
    var affiliationEmployeeJobId:String = ""
    var introducerName:String = ""
    var introducerPhone:String = ""
    var occupation:Int = 0
    var addrDetail:String = ""
    var educationbackgroundType:String = ""
    var addrCity:String = ""
    var idNumber:String = ""
    var lastConsumeTime:String = ""
    var educationbackground:Int = 0
    var maritalStatusType:String = ""
    var nationType:String = ""
    var vipLevelType:String = ""
    var partnerEmployeeJobId:String = ""
    var affiliationEmployeePhoto:String = ""
    var affiliationEmployeePhone:String = ""
    var customerNumber:String = ""
    var growthValue:Int = 0
    var healthConditionType:String = ""
    var addrArea:String = ""
    var isVipType:String = ""
    var remark:String = ""
    var occupationType:String = ""
    var relax:String = ""
    var addrProvince:String = ""
    var partnerEmployeePhone:String = ""
    var genderType:String = ""
    var hobbyType:String = ""
    var customerDebt:Float = 0f
    var affiliationEmployeeJobName:String = ""
    var name:String = ""
    var relaxType:String = ""
    var nation:Int = 0
    var vipLevel:Int = 0
    var address:String = ""
    var partnerEmployeeJobName:String = ""
    var affiliationEmployeeName:String = ""
    var customerPhoto:String = ""
    var consumeCount:Int = 0
    var phone:String = ""
    var magicBeanCount:String = ""
    var partnerEmployeeId:Int = 0
    var addrCityCode:Int = 0
    /**
     * The edit screen sends this as introducerId on save only when it is greater than 0.
     */
    var introducerId:Int = 0
    var server_flag:Int = 0
    var height:String = ""
    var targetWeight:String = ""
    var newWeight:String = ""
    var initWeight:String = ""
    var nickname:String = ""
    var birth:String = ""
    var registerTime:String = ""
    var partnerEmployeeName:String = ""
}
