package com.callevan.magicstature.activity.mine

/**
 * Holds one status record with its name, operator and creation time.
 */
class StatusModel {
    var state = 0
    var statusName: String = ""
    var operatorName: String = ""
    var createTime: String = ""
}
