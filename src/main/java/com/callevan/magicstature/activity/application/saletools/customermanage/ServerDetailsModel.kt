/*
 * Carries one service visit's details: body measurements, products, reactions, diet, suggestions,
 * a weigh-in summary and per-item service records.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

class ServerDetailsModel {
    var serverType : Int = 0
    var weight = ""
    var belly = ""
    var waist = ""
    var thigh = ""
    var water = ""
    var productStr = ""
    var reactionStr : String = ""
    var diet  : String = ""
    var cacationStr  : String = ""
    var suggest  : String = ""
    var serverName  : String = ""
    var weightStationStr = ""
    /**
     * Starts as an empty list, so readers get no records instead of null.
     */
    var serverList  : ArrayList<ServerRecordItemModel> = arrayListOf()
}
