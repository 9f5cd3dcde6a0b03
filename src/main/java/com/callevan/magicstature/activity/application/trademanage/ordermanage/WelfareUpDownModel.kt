/*
 * Holds an integer buyAgain, a LatestGoodsInfo list and a message string.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class WelfareUpDownModel {
    var buyAgain = 0
    var orderElementList: ArrayList<LatestGoodsInfo> = arrayListOf()
    var msg = ""
}
