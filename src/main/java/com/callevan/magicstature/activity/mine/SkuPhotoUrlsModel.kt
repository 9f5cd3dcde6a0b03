/*
 * Holds one SKU image record: its URL, type and cover flag.
 */
package com.callevan.magicstature.activity.mine

class SkuPhotoUrlsModel {
    var id = 0
    var commonId = 0
    var imageType = 0
    var isCover = 0
    var imageUrl: String = ""
}
