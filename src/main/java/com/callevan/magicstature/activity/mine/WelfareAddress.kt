/*
 * Mutable address record: numeric ids and codes default to 0, text fields to empty strings.
 */
package com.callevan.magicstature.activity.mine

class WelfareAddress {
    var addressId = 0
    var areaCode = 0
    var cityCode = 0
    var isDefault = 0
    var provinceCode = 0
    var provinceName = ""
    var name = ""
    var phone = ""
    var addressDetail = ""
    var cityName = ""
    var areaName = ""
}
