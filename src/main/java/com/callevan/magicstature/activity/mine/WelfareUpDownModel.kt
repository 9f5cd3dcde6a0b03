/*
 * Mutable holder for a buyAgain code, a LatestGoodsInfo list and a message.
 */
package com.callevan.magicstature.activity.mine

class WelfareUpDownModel {
    var buyAgain = 0
    var orderElementList = ArrayList<LatestGoodsInfo>()
    var msg = ""
}
