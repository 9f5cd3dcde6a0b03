/*
 * Mutable model with a single url string field that starts out empty.
 */
package com.callevan.magicstature.activity.erp

class CodeModel {
    var url = ""
}
