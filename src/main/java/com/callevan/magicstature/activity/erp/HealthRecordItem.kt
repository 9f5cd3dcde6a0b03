/*
 * Mutable holder for one body-measure entry: key, name, value, unit, icon, limits, description and
 * level indexes as fields, plus nullable lists for bar, moods, levelNames and boundaries.
 */
package com.callevan.magicstature.activity.erp

class HealthRecordItem {

    var key: String = ""
    var name: String = ""
    var value: String = ""
    var unit: String = ""
    var icon: String = ""
    var min: String = ""
    var max: String = ""
    var desc: String = ""
    var isStand: Boolean = false//false:获取描述，true:获取levelNames
    var bar: List<String>? = null
    var moods: List<String>? = null
    var levelNames: List<String>? = null
    var level = 0
    var fixLevel = 0//固定level
    var offset: String = ""
    var boundaries: List<String>? = null
}
