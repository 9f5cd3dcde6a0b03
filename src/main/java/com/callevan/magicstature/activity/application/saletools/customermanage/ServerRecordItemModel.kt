/*
 * One service item row, in which rounds starts at -1 rather than zero.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

class ServerRecordItemModel {
    var rounds : Int = -1
    var serverName : String = ""
    var operationSite  : String = ""
    var remainTimes : String = ""
}
