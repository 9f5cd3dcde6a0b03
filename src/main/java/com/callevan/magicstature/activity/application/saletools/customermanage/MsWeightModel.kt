/*
 * Holds one weight and body-fat record: values and colors as strings, date labels, id, count,
 * height, gender and two boolean flags, all with defaults.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

class MsWeightModel {
    var dateByMonth: String = ""
    var yearAndMonth: String = ""
    var time: String = ""
    var bodyfatValue: String = ""
    var bodyfatColor: String = ""
    var weightValue: String = ""
    var weightColor: String = ""
    var weight: String = ""
    var bodyfat: String = ""
    var id: Int = 0
    var num: Int = 0
    var height: Int = 0
    var gender: Int = 0
    var ischeck: Boolean = false
    var isselect: Boolean = false
}
