/*
 * Plain mutable holder for one server-add result: ids, state, type, message and name.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

class ServerAddResultModel {
    var id: Int = 0

    var result: Int = 0

    var serviceState: Int = 0

    var serviceType: Int = 0

    var msg: String = ""

    var serverName: String = ""
}
