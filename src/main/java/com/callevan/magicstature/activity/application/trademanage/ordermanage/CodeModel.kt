/*
 * Holds a single URL string, which stays empty until something assigns it.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class CodeModel {
    var url: String = ""
}
