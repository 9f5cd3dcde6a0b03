package com.callevan.magicstature.fragment.contractmanage

/**
 * One follow-up record. Which fields the list shows depends on type.
 */
class ContractFollowModel {
    var id: Int = 0
    /**
     * Other codes handled by the list: 6 and 11 to 14.
     */
    var type: Int = 0//类型 5 暂停 7售后

    var followupWayName: String = ""//跟进方式
    var followupContent: String = ""//跟进内容
    var jobName: String = ""//岗位
    var employeeName: String = ""//员工姓名
    var date: String = ""//日期
    var time: String = ""

    var createTime: String = ""
    var pauseReason: String = ""//暂停原因
    var pauseTime: String = ""//暂停时间
    var remark: String = ""//备注

    var orderCode: String = ""//订单号
    var afterOrderCode: String = ""//售后订单号
}
