/*
 * Mutable holder pairing a package id with a count, type and text price.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class packageMadeList {
    var price = ""
    var commonId = 0
    var num = 0
    var packageId = 0
    var packageMadeType = 0
}
