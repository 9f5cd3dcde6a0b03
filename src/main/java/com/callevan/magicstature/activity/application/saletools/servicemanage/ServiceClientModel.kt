/*
 * Plain mutable holder whose fields each default to an empty string, zero or false, so a newly
 * built instance holds no null field. The only Boolean, isSelected, starts false.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

class ServiceClientModel {
    var phone: String = ""
    var clientName: String = ""
    var clientId: Int = 0
    var id: Int = 0
    var gender: Int = 0
    var age: Int = 0
    var startTime: String = ""
    /**
     * The type is inferred as Int from the zero default.
     */
    var num = 0
    var createtime: String = ""
    var stewardName: String = ""
    var stewardPhone: String = ""
    var shopName: String = ""
    var shopId: Int = 0
    var staffId: Int = 0
    var setMealName: String = ""
    var weightStationStr: String = ""
    var residueNum: Int = 0
    var dateTime: String = ""
    var isSelected: Boolean = false
    var groupInfo: String = ""
    var confirmName: String = ""
    var confirmTimeStr: String = ""
}
