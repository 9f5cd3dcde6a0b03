/*
 * Mutable data holder: integer fields default to 0, valueName to empty.
 */
package com.callevan.magicstature.activity.application.empwelfare

class SizeValue {

    var id = 0
    var sizeId = 0
    var valueName = ""
    var commonId = 0
    var valueType = 0
    var ash = 0

}
