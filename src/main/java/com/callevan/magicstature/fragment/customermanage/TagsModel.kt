/*
 * Mutable tag entry that Gson fills, reading tagId from either a tagId or an id JSON key.
 */
package com.callevan.magicstature.fragment.customermanage

import com.google.gson.annotations.SerializedName

class TagsModel {
    @SerializedName(value = "tagId", alternate = arrayOf("id"))
    var tagId = 0
    var tagName = ""
    var operationType = 0
    var sel = false
}
