/*
 * Gson data holder for one contract's details; fields missing from the JSON keep their zero or
 * empty-string defaults.
 */
package com.callevan.magicstature.activity.application.saletools.contractmanage

import com.google.gson.annotations.SerializedName

class ContractItemModel() {
    /**
     * Filled from either the residueNum or the residueSum key, so both response shapes land in
     * this field; if both appear, Gson keeps the one read last.
     */
    @SerializedName(value = "residueNum",alternate = arrayOf("residueSum"))
    var residueNum: Int = 0
    var serverSum: Int = 0
    var startTime: String = ""
    var expirationDate: String = ""
    var customerName: String = ""
    var packagePhoto: String = ""
    var stateName: String = ""
    var contractName: String = ""
    var contractId: String = ""
    var endTime: String = ""
    var coverImage: String = ""
    var packageName: String = ""
    var finalDate: String = ""
    var serverState: String = ""
    var isGiven: String = ""
    var contractInfo: String = ""
    var pauseTime: String = ""
    var pauseReason: String = ""
    var remark: String = ""
}
