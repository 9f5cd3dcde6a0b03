/*
 * Holds a classification id, a name and a selected flag.
 */
package com.callevan.magicstature.activity.mine

class CalssifyModel {
    var classifyId: Int = 0
    var classifyName: String = ""
    var selected: Boolean = false
}
