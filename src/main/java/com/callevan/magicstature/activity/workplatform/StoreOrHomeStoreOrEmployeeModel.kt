/*
 * Plain holder for one list entry: id, names, job name, avatar and a selection flag.
 */
package com.callevan.magicstature.activity.workplatform

class StoreOrHomeStoreOrEmployeeModel {
    var id: Int = 0
    var name: String = ""
    var storeName: String = ""
    var jobName: String = ""
    var avatar: String = ""
    var isSelected = false
}
