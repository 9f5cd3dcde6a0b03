/*
 * Carries an order code and amount for a POS transaction, with payOrRefund defaulting to 0.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class PosModel {
    var orderCode: String = ""
    var money: String = ""
    var payOrRefund = 0
}
