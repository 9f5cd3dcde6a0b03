/*
 * Holds a store record with ids, names, a job, a cover photo and a selection flag, each defaulting
 * to zero, empty or false.
 */
package com.callevan.magicstature.activity.application.reservegoods

class ErpShopModel {
    var id = 0
    var currentFlag = 0
    var commonId = 0
    var name = ""
    var type = 0
    var jobName = ""
    var storeName = ""
    var createTime = ""
    var sysId = ""
    var coverPhoto = ""
    var isSelected: Boolean = false

}
