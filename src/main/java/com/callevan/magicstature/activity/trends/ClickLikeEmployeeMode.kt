/*
 * One liker's employee and store ids, names, avatar and display time.
 */
package com.callevan.magicstature.activity.trends

class ClickLikeEmployeeMode {
    var employeeId = 0
    var storeId = 0
    var employeeName = ""
    var avatar = ""
    var storeName = ""
    var timeStr = ""
}
