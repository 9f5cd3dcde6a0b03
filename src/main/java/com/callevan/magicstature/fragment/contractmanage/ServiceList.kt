package com.callevan.magicstature.fragment.contractmanage

/**
 * One service done in an appointment: the service's name and the body part it was done on.
 */
class ServiceList {
    var serverName : String = ""
    var operationSite : String? = ""
}
