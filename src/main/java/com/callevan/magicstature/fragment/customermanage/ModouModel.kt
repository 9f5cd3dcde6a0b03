/*
 * Mutable change record; integer fields default to zero and text fields to empty strings.
 */
package com.callevan.magicstature.fragment.customermanage

class ModouModel {
    var changeWay = 0
    var recordId = 0
    var orderCode = ""
    var changeNum = 0
    var changeTime = ""
    var changeTypeName = ""
    var surBean = 0
}
