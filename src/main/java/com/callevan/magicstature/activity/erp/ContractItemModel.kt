/*
 * Holds one contract item as mutable fields that default to empty strings or zero.
 */
package com.callevan.magicstature.activity.erp

import com.google.gson.annotations.SerializedName

class ContractItemModel {
    var startTime = ""

    var expirationDate = ""

    var customerName = ""

    var packagePhoto = ""

    var stateName = ""

    /**
     * Gson fills residueNum from either the residueNum or the residueSum key in the JSON.
     */
    @SerializedName(value = "residueNum", alternate = ["residueSum"])
    var residueNum = 0

    var contractName = ""

    var contractId = ""

    var endTime = ""

    var coverImage = ""

    var packageName = ""

    var serverState = ""

    var isGiven = ""

}
