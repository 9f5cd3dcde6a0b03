/*
 * Plain data holder for a partner: id, name, phone, photo, work type, group, and a selection flag.
 */
package com.callevan.magicstature.activity.mine

class SkillerPartnerModel {
    var workType: String = ""
    var partnerId: Int = 0
    var partnerName: String = ""
    var partnerPhone: String = ""
    var partnerPhoto: String = ""
    var isSelected: Boolean = false
    var groupName: String = ""
}
