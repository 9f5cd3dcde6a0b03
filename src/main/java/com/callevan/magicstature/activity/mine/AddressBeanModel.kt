/*
 * Holds a saved address: its id, province, city and area codes with their names, and the contact
 * name, phone and detail.
 */
package com.callevan.magicstature.activity.mine

class AddressBeanModel {
    var addressId: Int = 0
    var areaCode: Int = 0
    var cityCode: Int = 0
    var provinceCode: Int = 0
    var name: String = ""
    var phone: String = ""
    var addressDetail: String = ""
    var provinceName: String = ""
    var cityName: String = ""
    var areaName: String = ""
}
