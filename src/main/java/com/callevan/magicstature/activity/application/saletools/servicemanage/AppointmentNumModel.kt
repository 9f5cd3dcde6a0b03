package com.callevan.magicstature.activity.application.saletools.servicemanage

/**
 * Counts default to 0 and the list to empty, never null.
 */
class AppointmentNumModel {
    var beforeNum: Int = 0
    var yesterdayNum: Int = 0
    var todayNum: Int = 0
    var lastMonthNum: Int = 0
    var monthNum: Int = 0
    var appointmentNumList: ArrayList<AppointmentNumList> = arrayListOf()
}
