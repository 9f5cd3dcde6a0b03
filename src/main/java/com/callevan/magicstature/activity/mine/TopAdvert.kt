/*
 * Holds one advert record as mutable properties, with every numeric field starting at 0 and every
 * text field at an empty string, so no field is ever null.
 */
package com.callevan.magicstature.activity.mine

class TopAdvert {
    var id = 0
    var goodsId = 0
    var advertisingLocation = 0
    var skipType = 0
    var advertisingSynopsis = ""
    var startTime = ""
    var createTime = ""
    var synopsisImg = ""
    var type = 0
    var productOrPackageId = 0
    var putaway = 0
    var isDelete = 0
    var updateStaffId = 0
    var advertisingType = 0
    var forever = 0
    var module = 0
    var details = 0
    var serial = 0
    var contentId = 0
    var jumpUrl = ""
}
