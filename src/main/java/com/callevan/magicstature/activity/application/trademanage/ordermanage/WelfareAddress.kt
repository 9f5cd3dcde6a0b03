/*
 * Holds one address record: numeric id, region codes and default marker, plus name, phone and
 * place names, all starting as zero or empty.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class WelfareAddress {
    var addressId = 0
    var areaCode = 0
    var cityCode = 0
    var isDefault = 0
    var provinceCode = 0
    var provinceName: String = ""
    var name: String = ""
    var phone: String = ""
    var addressDetail: String = ""
    var cityName: String = ""
    var areaName: String = ""
}
