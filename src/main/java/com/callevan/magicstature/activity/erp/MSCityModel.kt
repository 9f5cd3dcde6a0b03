package com.callevan.magicstature.activity.erp

class MSCityModel {
    var area_name: String = "" //地区名称
    var area_index: Int = 0
    var area_code: Int = 0 //地区编码
    var city_code: String = "" //城市编码
    var id: Int = 0 //地区id
    /**
     * area_code is an Int while city_code is a String.
     */
    var level: Int = 0 //地区等级:0省1市2区/县
}
