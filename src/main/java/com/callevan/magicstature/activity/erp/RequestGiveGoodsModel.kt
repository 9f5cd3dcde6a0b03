/*
 * Mutable request entry for one commodity: id, name, fee as a string, type and count.
 */
package com.callevan.magicstature.activity.erp

class RequestGiveGoodsModel {

    var commodityId: Int = 0

    var commodityName: String = ""

    var commodityFee = ""

    var commodityType: Int = 0

    var commodityNum: Int = 0
}
