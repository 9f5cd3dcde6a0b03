/*
 * Tag entry whose id is read from JSON as either "tagId" or "id", with a local selection flag.
 */
package com.callevan.magicstature.activity.erp

import com.google.gson.annotations.SerializedName

class TagsModel {
    var sel = false
    @SerializedName(value = "tagId", alternate = ["id"])
    var tagId = 0
    var tagName = ""
    var operationType = 0
}
