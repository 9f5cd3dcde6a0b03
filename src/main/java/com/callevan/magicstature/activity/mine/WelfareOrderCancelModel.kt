/*
 * Holds an order code and the text of its cancel reason.
 */
package com.callevan.magicstature.activity.mine

class WelfareOrderCancelModel {
    var orderCode: String = ""
    var cancelReason: String = ""

}
