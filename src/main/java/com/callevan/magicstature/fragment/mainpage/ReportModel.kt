/*
 * Mutable holder of a report's date, creation time, title and content strings plus a list of
 * DetailVoList entries, all starting empty.
 */
package com.callevan.magicstature.fragment.mainpage

class ReportModel {
    var dateValue: String = ""
    var createTime: String = ""
    var content: String = ""
    var title: String = ""
    var detailVoList: ArrayList<DetailVoList> = ArrayList()
}
