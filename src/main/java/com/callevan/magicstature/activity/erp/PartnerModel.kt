/*
 * Holds a partner's identity, contact, photo, work type, group and local selected flag.
 */
package com.callevan.magicstature.activity.erp

class PartnerModel {
    var partnerId: Int = 0
    var partnerName: String = ""
    var partnerPhone: String = ""
    var partnerPhoto: String = ""
    var workType: String = ""
    var groupName: String = ""

    // 本地字段
    var selected: Boolean = false
}
