/*
 * Holds one work entry as mutable properties with empty or zero defaults. It also carries its own
 * lists of integer weight values and contract items.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import java.util.ArrayList

class WorkItemModel {
    var id = 0
    var clientName = ""
    var phone = ""
    var gender = 0
    var age = 0
    var serviceType = 0
    var serviceTime = ""
    var serviceState = 0
    var shopId = 0
    var clientImg = ""
    var recodeState = 0
    var evState = 0
    var stewardName = ""
    var shopName = ""
    var clientId = 0
    var weightStation = ArrayList<Int>()
    var contractVOS = ArrayList<ServiceContractItemModel>()
    var serverName = ""
}
