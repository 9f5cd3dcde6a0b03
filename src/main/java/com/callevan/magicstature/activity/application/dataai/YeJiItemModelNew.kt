/*
 * Performance entry passed to YeJiDetailActivity through the "model" extra. It has no section
 * role, and its id and isRefund are Int; the detail screen requests by id and forwards isRefund.
 */
package com.callevan.magicstature.activity.application.dataai

class YeJiItemModelNew {
    var id : Int = 0
    var isRefund : Int = 0
    var images : ArrayList<String> = ArrayList()
    var productNames : ArrayList<String> = ArrayList()
    var customerName : String = ""
    var employeeName : String = ""
    var totalPrice : String = ""
    var totalNumber : String = ""
    var storeName : String = ""
    var orderMoney : String = ""
    var createTime : String = ""
    var dateTime: String = ""
    var orderCode : String = ""
    var productOrPackageName: String = ""
    var productOrPackageImageUrl: String = ""
    var groupInfo: String = ""
}
