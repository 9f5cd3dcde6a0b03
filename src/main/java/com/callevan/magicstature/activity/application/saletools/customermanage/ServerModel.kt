/*
 * Groups appointment records under one time entry, with in-store and operation counts given both
 * per entry and as sums.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

class ServerModel {
    var time : String = ""
    var inStoreNum : String = ""
    var operationNum : String = ""

    var inStoreNumSum : String = ""
    var operationNumSum : String = ""

    var appointmentVOList : ArrayList<ServerRecordModel> = arrayListOf()
}
