/*
 * Plain holder for one status record: a numeric state, a name, an operator and a creation time.
 */
package com.callevan.magicstature.activity.application.reservegoods

class StatusModel {
    var state: Int = 0
    var statusName: String = ""
    var operatorName: String = ""
    var createTime: String = ""
}
