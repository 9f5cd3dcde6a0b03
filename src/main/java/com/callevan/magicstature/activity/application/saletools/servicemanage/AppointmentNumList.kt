package com.callevan.magicstature.activity.application.saletools.servicemanage

/**
 * Every field has a non-null default, so an unfilled instance reads as id 0, empty name.
 */
class AppointmentNumList {
    var employeeId: Int = 0
    var appointmentNum: Int = 0
    var employeeName: String = ""
    var isSelected: Boolean = false
}
