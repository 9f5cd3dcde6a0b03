/*
 * Holds a city name and its numeric code, defaulting to empty and zero.
 */
package com.callevan.magicstature.activity.mine

class StoreCityModel {
    var belongsCity = "" //	所属市
    var belongsCityCode = 0 // 所属市Code
}
