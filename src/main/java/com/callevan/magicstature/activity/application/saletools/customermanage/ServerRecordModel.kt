/*
 * Describes one appointment's service record: schedule, package, shop, steward, arrival state,
 * service items, operator, body measurements, before and after images, and weigh-in lines.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

class ServerRecordModel {
    var id : String = ""
    var hasRecord : Boolean = false
    var dayStr : String = ""
    var timeStr : String = ""
    var packageName : String = ""//套餐名称
    var shopName  : String = ""//门店名称
    var stewardName  : String = ""//管家名称
    var serviceType = 0//服务类型
    var serverStateStr  : String = ""//到店状态
    /**
     * Numeric arrival state, kept alongside the display string above it.
     */
    var serverState = 0//到店状态
    var serverList  : ArrayList<ServerRecordItemModel> = arrayListOf()
    var operatorInfo  : String = ""//操作者员工信息
    var weight  : String = ""
    var water  : String = ""
    var diet  : String = ""
    var cacation  : String = ""
    var reactionStr : String = ""
    var suggest  : String = ""
    var imgBefore  : String = ""
    var imgAfter  : String = ""
    var product  : String = ""

    var arm  : String = ""
    var belly  : String = ""
    var shank  : String = ""
    var waist  : String = ""
    var stomach  : String = ""
    var thigh  : String = ""

    /**
     * Unlike the other lists, this one is nullable, so readers must handle null as well as an
     * empty list.
     */
    var weightStationInfo : List<String>? = arrayListOf()
}
