/*
 * Plain holder for one shop entry returned by the shops request.
 */
package com.callevan.magicstature.fragment

class ErpShopModel {
    var commonId: Int = 0
    var currentFlag: Int = 0
    var type: Int = 0
    var name: String = ""
    var jobName: String = ""
}
