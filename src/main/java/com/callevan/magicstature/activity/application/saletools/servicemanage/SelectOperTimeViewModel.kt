/*
 * Mutable holder with no behaviour; every field starts null, empty, zero or false.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

class SelectOperTimeViewModel {
    var customerInfo: String? = null    //客户信息
    var haveRead = 0
    var select = false

    var time = ""
    var startTime = ""
}
