/*
 * Holds a payment result as one integer, zero by default.
 */
package com.callevan.magicstature.activity.erp

class PayResultModel {
    var payResult: Int = 0
}
