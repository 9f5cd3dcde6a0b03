/*
 * Mutable holder of text, integer and float fields, each starting empty or zero so none is ever
 * null.
 */
package com.callevan.magicstature.fragment.customermanage

class EcgModel {
    var reportId = ""

    var result = ""

    var id = 0

    var createTime = ""

    var aveHr = ""

    var msg = ""

    var ecgPdf = ""
    var num = 0
    var createDate = ""
    var weight = ""
    var bodyfat = 0f
    var dateByMonth = ""
    var serverPlan = ""
    var customerName = ""
}
