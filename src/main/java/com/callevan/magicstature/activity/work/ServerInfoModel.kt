/*
 * Mutable holder for one service entry's id, type, name and remaining count.
 */
package com.callevan.magicstature.activity.work

class ServerInfoModel {
    var serverId: Int = 0
    var serverType: Int = 0
    var serverName: String = ""
    var remainingNum: String = ""
}
