/*
 * Holds one work item's client, shop, staff and service fields as mutable properties with non-null
 * defaults, so a new instance reads as zeros, empty strings and empty lists until values are
 * assigned.
 */
package com.callevan.magicstature.fragment

class WorkItemModel {

    var id  = 0
    var phone : String = ""
    var gender : Int = 0
    var clientName : String = ""
    var serviceType : Int = 0
    var serviceTime : String = ""
    var clientImg : String = ""
    var stewardName : String  = ""
    var shopId : Int = 0
    var clientId : Int = 0
    var shopName : String  = ""
    var age : Int = 0
    var workType : String = ""
    var serverName : String = ""
    var weightStation : ArrayList<Int> = ArrayList()
    /**
     * Starts as an empty list, so callers can iterate it without a null check.
     */
    var contractVOS : ArrayList<ServiceContractItemModel> = ArrayList()
    var confirmName : String = ""
    var confirmTime : String = ""
    var cancelName : String = ""
    var cancelTime : String = ""
    var serviceState : Int = 0
    var recodeState : Int = 0
    var evState : Int = 0
    var sizetotal : Int = 0
    var packageName : String = ""
    var dateServiceTime : String = ""

}
