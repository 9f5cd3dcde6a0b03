/*
 * Plain mutable holder of a name, an integer pic and a count.
 */
package com.callevan.magicstature.fragment.mainpage

class FunctionModel2 {
    var name: String = ""
    var pic: Int = 0
    var num: Int = 0
}
