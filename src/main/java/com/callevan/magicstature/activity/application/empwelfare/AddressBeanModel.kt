/*
 * Holds a name, phone, address and store name, each starting as an empty string.
 */
package com.callevan.magicstature.activity.application.empwelfare

class AddressBeanModel {
    var name: String = ""
    var phone: String = ""
    var realAddress: String = ""
    var storeName: String = ""
}
