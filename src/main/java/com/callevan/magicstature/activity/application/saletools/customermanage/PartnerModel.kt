/*
 * Holds one partner's identity, contact details, work type, group membership and a selection flag.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

class PartnerModel {
    var partnerId : Int = 0
    var selected : Boolean = false
    var partnerName : String = ""
    var partnerPhone : String = ""
    var partnerPhoto : String = ""
    var workType : String = ""
    var groupId : Int = 0
    var groupName : String = ""
}
