/*
 * Mutable holder of day and week strings with a selection flag.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

class SevenModel {
    var select = false
    var day = ""
    var week = ""
    var dayValue = ""
}
