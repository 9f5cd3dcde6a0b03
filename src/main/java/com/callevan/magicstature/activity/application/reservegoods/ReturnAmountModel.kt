/*
 * Carries one return amount, kept as a string rather than a number.
 */
package com.callevan.magicstature.activity.application.reservegoods

class ReturnAmountModel {
    var amount =""//退货数量(退货申请数量）
}
