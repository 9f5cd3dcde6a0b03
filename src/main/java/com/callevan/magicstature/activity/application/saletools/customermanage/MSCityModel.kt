/*
 * Holds one area record: id, name, level, codes and index as mutable fields.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

class MSCityModel {
    var id: Int = 0
    var area_name: String = ""
    var level: Int = 0
    var city_code: String = ""
    var area_code: Int = 0
    var area_index: Int = 0
}
