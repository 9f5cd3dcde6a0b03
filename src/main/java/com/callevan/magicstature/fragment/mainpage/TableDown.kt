/*
 * Holds a status code together with a countdown value, both starting at zero.
 */
package com.callevan.magicstature.fragment.mainpage

class TableDown {
    var status: Int = 0
    var countdown: Long = 0
}
