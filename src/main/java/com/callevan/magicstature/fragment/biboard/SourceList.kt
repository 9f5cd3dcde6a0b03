/*
 * Holds one customer-source row as five strings defaulting to empty.
 */
package com.callevan.magicstature.fragment.biboard

class SourceList {
    var name = ""
    var dataContent = ""
    var customerSource = ""
    var customerNum = ""
    var proportion = ""
}
