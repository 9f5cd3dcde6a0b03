/*
 * Mutable holder for an amount kept as a string rather than a number.
 */
package com.callevan.magicstature.activity.mine

class ReturnAmountModel {
    var amount = ""

}
