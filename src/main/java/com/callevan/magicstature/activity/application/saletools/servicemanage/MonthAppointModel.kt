package com.callevan.magicstature.activity.application.saletools.servicemanage

class MonthAppointModel {
    var dayValue: Int = 0//日期
    var week: Int = 0//日期对应星期
    var day: String = ""//周几
    /**
     * Int flag, not Boolean: only 1 means today.
     */
    var isToday: Int = 0 //1今天  0其他
    var appointmentNum: Int = 0//预约数
}
