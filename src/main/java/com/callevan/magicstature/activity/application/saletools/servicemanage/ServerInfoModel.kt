/*
 * Mutable row model for a selectable service, holding its id, type, name and remaining count.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

class ServerInfoModel {
    var chooseStatus: Int = 0 //是否选中
    var serverId: Int = 0 //服务Id
    var serverType: Int = 0//服务类型
    var serverName: String = "" // 服务名称
    var remainingNum: String = "" //剩余次数
}
