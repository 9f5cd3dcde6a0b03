/*
 * Holds one shop's details as flat mutable fields with zero, empty-string or empty-list defaults.
 * ShopEditorActivity receives it through ARouter autowiring and copies address, coordinates,
 * service times, tags and photos into its own editable state. It also serializes the object with
 * Gson into a JSONObject so form rows can look values up by field name.
 */
package com.callevan.magicstature.activity.application.storemanage.shopmanage

import java.util.ArrayList

class ShopDetailModel {
    var belongsAreaCode: Int = 0
    var belongsCityCode: Int = 0
    var belongsProvinceCode: Int = 0
    var bossId: Int = 0
    var businessStatusId: Int = 0
    var employeeNum: Int = 0
    var putawayStatusId: Int = 0
    var signStatusId: Int = 0
    var storeId: Int = 0
    var storeLevelId: Int = 0
    var storeNatureId: Int = 0
    /**
     * ShopEditorActivity builds its map point only from the lowercase pair: ycoordinate becomes
     * latitude and xcoordinate becomes longitude, and both must be non-null numeric strings.
     */
    var xCoordinate: String? = null
    var xcoordinate: String? = null
    var yCoordinate: String? = null
    var ycoordinate: String? = null

    var startBusinessTime = ""
    var provinceAgentId = ""
    var provinceAgentPhone = ""
    var belongsArea = ""
    var coverPhoto =""
    var signStatusName =""
    var storeName = ""
    var storeLevelName = ""
    var bossPhone = ""
    var provinceAgentName = ""
    var serviceEndTime = ""
    var storeNatureName = ""
    var belongsCity = ""
    var bussinessStatusName = ""
    var brandOwner = ""
    var storePhone = ""
    var detaildAddress = ""
    var serviceStartTime = ""
    var storeManagerNames = ArrayList<String>()
    var photoList = ArrayList<PhotolistItemModel>()
    var showId = ""
    var putawayStatusType = ""
    var belongsProvince = ""
    var bossName = ""
    var storeTagNameList = ArrayList<String>()
    var storeIntro = ""
    var storeQq = ""
    var storeWeChat = ""
    var skillerList = ArrayList<ShopSkillerItemModel>()
    var targetList = ArrayList<ShopTargetItemModel>()
}
