/*
 * Holds a user profile of identity, store and job fields; its two checks classify the user by
 * jobId.
 */
package com.callevan.magicstature.fragment.mainpage

class MindeModel {

    var avatar = ""
    var backGround = ""
    var id = 0
    var jobId = 0
    var jobName = ""
    var name = ""
    var phone = ""
    var qrCodeLink = ""
    var roleName = ""
    var storeId = 0
    var storeName = ""
    var workType = 0
    var storeFlag = 0
    var flower = 0
    var goldLabel = 0

    /**
     * 是否是个人
     */
    fun isPersonal(): Boolean {
        return jobId == 12 || jobId == 13
    }

    /**
     * 是否是合伙人
     */
    fun isPartner(): Boolean {
        // Only jobId 10 and 11 return false, so 12 and 13, which isPersonal accepts, also count as
        // partners here.
        return jobId != 10 && jobId != 11
    }
}
