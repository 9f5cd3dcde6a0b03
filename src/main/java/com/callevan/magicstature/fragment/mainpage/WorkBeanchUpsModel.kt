/*
 * Mutable data holder for one employee work record: counts, names, store and work type, plus day
 * and month date strings, all defaulting to zero or empty.
 */
package com.callevan.magicstature.fragment.mainpage

class WorkBeanchUpsModel {
    var code: Int = 0
    var count: Int = 0
    var name: String = ""
    var avatar: String = ""
    var storeName: String = ""
    var workTypeName: String = ""
    var date: String = ""
    var day: String = ""
    var employeeId: Int = 0
    var monthStr: String = ""
    var storeId: Int = 0
    var content: String = ""
    var monthReportTime: String = ""
    var dayBefore: String = ""
    var dayAfter: String = ""
    var storeRequireId: String = ""
}
