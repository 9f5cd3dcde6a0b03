/*
 * Mutable record of one change; each field starts as zero or an empty string.
 */
package com.callevan.magicstature.activity.mine

class MoDouItemModel {
    var recordId: Int = 0
    var surBean: Int = 0

    var changeTime = ""
    var changeType: Int = 0
    var changeNum = ""
    var changeWay: Int = 0

    var orderCode = ""
    var changeTypeName: String = ""
}
