/*
 * Mutable holder for one shop row. Every field defaults to an empty string, zero, false or an
 * empty list; the shop list binds it and passes it to the detail route.
 */
package com.callevan.magicstature.activity.application.storemanage.shopmanage

class ShopModel {
    var showId = ""
    var sel = false
    var coverImage = ""
    var belongsCity = ""
    var bossName = ""
    var storeLevel = 0
    var detaildAddress = ""

    var storeManagerNames = arrayListOf<String>()
    var employeeNum = 0
    var homeStoreId = 0
    var bussinessStatusName = ""
    var signStatusName = ""
    var signStatusId = 0
    var putawayStatusType = ""
    var putawayStatusId = 0
    var belongsProvince = ""
    var storeName = ""
    var belongsArea = ""
    var storePhone = ""
    var businessStatusId = 0
    var storeId = 0
    var homeStoreName = ""
}
