/*
 * Pairs a city name with its integer code, which default to empty and 0.
 */
package com.callevan.magicstature.activity.application.storemanage.shopmanage

class StoreCityModel {

    var belongsCity = ""

    var belongsCityCode = 0
}
