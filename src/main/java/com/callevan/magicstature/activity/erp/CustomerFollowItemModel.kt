/*
 * Holds one customer follow-up record, plus day-grouping state: first and last flags, a day label,
 * a day start and a timestamp.
 */
package com.callevan.magicstature.activity.erp

class CustomerFollowItemModel {
    var ID: Int = 0
    var employeeName: String = ""
    var followupContent: String = ""
    var followupWay: Int = 0
    var followupWayName: String = ""
    var storeName: String = ""
    var createTime: String = ""
    var isFirst: Boolean = false
    var isLast: Boolean = false
    var timeBig: String = ""
    var startOfDay: Long = 0L
    var timeInterval: Long = 0L
}
