/*
 * Mutable holder of one file type code and three strings, zero or empty by default.
 */
package com.callevan.magicstature.activity.application.dataai

class InvoiceCertificate {
    var fileType = 0
    var url = ""
    var coverUrl = ""
    var realName = ""
}
