/*
 * Holds one follow-up record as delivered in the follow-record page response. It also holds fields
 * the follow list computes on the client: timeInterval, startOfDay, timeBig, isFirst and isLast.
 */
package com.callevan.magicstature.fragment.customermanage

import java.util.ArrayList

class CustomerFollowItemModel{
    var followupContent: String = ""
    var ID: Int = 0
    var customerId: Int= 0
    var employeeId: Int= 0
    var followupWay: Int= 0
    var employeeName: String= ""
    var followupWayName: String= ""
    var storeName: String= ""
    var createTime: String= ""
    var updateTime: String= ""
    var jobName: String= ""
    var num: Int= 0
    var id: Int= 0

    var serverTime: String= ""
    var question: String= ""
    var answer: String= ""
    var date: String= ""
    var time: String= ""
    var serverSituation: String= ""
    var serverPlan: String= ""
    var staffName: String= ""

    var resourceUrlList: ArrayList<String> = ArrayList()

    var source: Int= 0
    var isDelete: Int= 0
    /**
     * Set by the day grouping in requestData and false by default, so each newly received record
     * starts outside any group.
     */
    var isFirst = false
    var isLast = false
    var startOfDay: Long = 0
    var timeInterval: Long = 0
    var timeBig: String = ""
}
