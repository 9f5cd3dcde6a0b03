/*
 * Holds one service record as mutable properties that default to an empty string, zero, false or
 * an empty list, so a new instance can be read before any value is assigned.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import java.util.ArrayList

class ServiceRecordModel {
    var id = ""
    var hasRecord = false
    var serviceState = 0
    var shopName = ""
    var stewardName = ""
    var clientName = ""
    var phone = ""
    var startTime = ""
    var completeTime = ""
    var serverType = ""
    var weight = ""
    var water = ""
    var staffName = ""
    var diet = ""
    var belly = ""
    var waist = ""
    var thigh = ""
    var shank = ""
    var arm = ""
    var suggest = ""
    var haunch = ""
    var lymph = ""
    var improve = ""
    var stomach = ""
    var back = ""
    var setMealName = ArrayList<String>()
    var treatmentNum = ArrayList<String>()
    var weightStation = ArrayList<Int>()
    var imgBefore = ""
    var imgAfter = ""
    var newWeight = ""
    var reaction = 0
    /**
     * Unlike the other lists, this one is nullable: readers must handle null as well as empty. It
     * starts as an empty list.
     */
    var reactionList: MutableList<Int>? = ArrayList()
    var reactionStr = ""
    var product = 0
    var cacation = 0
}
