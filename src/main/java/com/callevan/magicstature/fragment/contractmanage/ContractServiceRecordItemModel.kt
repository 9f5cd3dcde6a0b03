/*
 * Holds one date group: the date, an operation count and that date's appointments.
 */
package com.callevan.magicstature.fragment.contractmanage

class ContractServiceRecordItemModel {
    var num:Int = 0

    var date:String = ""

    var appointmentList :MutableList<AppointMentList> ?= arrayListOf()
}
