package com.callevan.magicstature.fragment

class MindeModel {
    var avatar: String = ""
    var id = 0
    var jobId = 0
    var phone: String = ""
    var storeId = 0
    var workType = 0
    var jobName: String = ""
    var qrCodeLink: String = ""
    var storeName: String = ""
    var name: String = ""

    /**
     * A jobId of 0, the default, counts as personal.
     */
    fun isPersonal(): Boolean {
        // Job ids 10, 11, 14, 23 and 24 are not personal
        return jobId != 10 && jobId != 11 && jobId != 14 && jobId != 23 && jobId != 24
    }

    /**
     * Ids 10 and 11 fail both checks, so a non-partner is never personal.
     */
    fun isPartner(): Boolean {
        // Job ids 10 and 11 are not partners
        return jobId != 10 && jobId != 11
    }
}
