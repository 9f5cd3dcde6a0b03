/*
 * Plain mutable holder that pairs an integer posSupport value with an order code string; both
 * start at zero or empty.
 */
package com.callevan.magicstature.activity.erp

class PosSupportModel {

    var posSupport: Int = 0

    var orderCode = ""
}
