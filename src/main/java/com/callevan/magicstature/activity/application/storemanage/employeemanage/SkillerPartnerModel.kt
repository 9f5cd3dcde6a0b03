/*
 * Mutable holder for one partner's id, name, phone, photo, work type and group, plus a selection
 * flag that starts false.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

/** 搭档相关 数据源
 *
 */

class SkillerPartnerModel {
    var partnerId: Int = 0
    var partnerName: String = ""
    var partnerPhone: String = ""
    var partnerPhoto: String = ""
    var isSelected = false
    var workType: String = ""
    var groupName: String = ""
}
