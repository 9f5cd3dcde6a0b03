/*
 * Mutable data holder: integer fields default to 0, sizeName to empty.
 */
package com.callevan.magicstature.activity.application.empwelfare

class SizeValueModel {

    var id = 0
    var sizeName = ""
    var commonId = 0
    var sizeType = 0

}
