/*
 * Holds one store's fields as plain mutable properties that start as empty strings, zeros, nulls
 * or empty lists. ShopEditorActivity serializes it with Gson so form rows can look up fields by
 * name, and it copies many of these fields into its own working state.
 */
package com.callevan.magicstature.activity.mine

class ShopDetailModel {
    var startBusinessTime = ""
    var xCoordinate: String? = null
    var belongsAreaCode = 0
    var provinceAgentId = ""
    var provinceAgentPhone = ""
    var belongsArea = ""
    var coverPhoto = ""
    var signStatusName = ""
    var storeName = ""
    /**
     * The editor reads the lowercase ycoordinate and xcoordinate pair. The camel-case xCoordinate
     * and yCoordinate are separate properties.
     */
    var ycoordinate: String? = null
    var storeLevelId = 0
    var storeLevelName = ""
    var bossPhone = ""
    var provinceAgentName = ""
    var serviceEndTime = ""
    var xcoordinate: String? = null
    var storeNatureId = 0
    var storeNatureName = ""
    var belongsCityCode = 0
    var storeId = 0
    var belongsCity = ""
    var bussinessStatusName = ""
    var businessStatusId = 0
    var brandOwner = ""
    var bossId = 0
    var storePhone = ""
    var detaildAddress = ""
    var serviceStartTime = ""
    var storeManagerNames = ArrayList<String>()
    var yCoordinate: String? = null
    var photoList = ArrayList<PhotolistItemModel>()
    var showId = ""
    var putawayStatusType = ""
    var belongsProvince = ""
    var employeeNum = 0
    var bossName = ""
    var storeTagNameList = ArrayList<String>()
    var storeIntro = ""
    var storeQq = ""
    var storeWeChat = ""
    var belongsProvinceCode = 0
    var putawayStatusId = 0
    var signStatusId = 0
}
