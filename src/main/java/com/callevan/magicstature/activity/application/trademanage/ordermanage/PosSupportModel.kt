/*
 * Pairs an order code with the store's nature flag and its POS support flag.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class PosSupportModel {
    var storeNature: Int = 0 // 门店：2总部0分部
    var posSupport: Int = 0 // 是否支持 1支持
    var orderCode: String = ""
}
