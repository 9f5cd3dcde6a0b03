/*
 * Carries an order's delivery address: consignee name and phone, province, city and area each as a
 * name plus an id, a street line, timestamps, the order code and customer id.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class OrderaddressModel {
    var id:Int = 0
    var consigneeName:String = ""
    var consigneePhone:String = ""
    var consigneeProvinceName:String = ""
    var consigneeProvinceId:Int = 0
    var consigneeCityName:String = ""
    var consigneeCityId:Int = 0
    var consigneeAreaId:Int = 0
    var consigneeAreaName:String = ""
    var consigneeAddress:String = ""
    var createTime:String = ""
    var updateTime:String = ""
    var orderCode:String = ""
    var customerId:Int = 0
}
