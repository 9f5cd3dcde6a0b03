/*
 * Data holder with two mutable string properties, order code and reason, each starting as an empty
 * string.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class WelfareOrderCancelModel {
    var orderCode: String = ""
    var cancelReason: String = ""
}
