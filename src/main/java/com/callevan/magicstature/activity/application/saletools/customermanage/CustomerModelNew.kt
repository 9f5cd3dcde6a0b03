/*
 * Plain holder for a customer's ids and text details, with zero and empty-string defaults so no
 * field is null.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

class CustomerModelNew {
    var id:Int = 0
    var sysId:Int = 0
    var gender:Int = 0
    var groupId:Int = 0
    var storeId:Int = 0

    var name = ""
    var phone = ""
    var storeName = ""
    var groupName = ""
    var groupInfo = ""
    var customerPhoto = ""
    var packageName = ""
    var age = ""
    var vipTime = ""
}
