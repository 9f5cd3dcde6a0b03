/*
 * Cancel detail fields, all as text; the progress screen hides its payment rows when refundAmount
 * is empty.
 */
package com.callevan.magicstature.activity.mine

class WelfareOrderCancelProgressModel {
    var orderCode: String = ""
    var createTime: String = ""
    var cancelReason: String = ""
    var cancelTime: String = ""
    var payTime: String = ""
    var payTypeValue: String = ""
    var refundAmount: String = ""

}
