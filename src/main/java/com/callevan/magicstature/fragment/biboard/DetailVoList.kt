/*
 * Holds one data point: numeric values as floats, labels as strings.
 */
package com.callevan.magicstature.fragment.biboard

class DetailVoList {

    var num : Float = 0F
    var xValue : Float = 0F
    var yValue : Float = 0F
    var packageName = ""
    var dateValue = ""

}
