package com.callevan.magicstature.activity.application.saletools.servicemanage

/**
 * The shown status comes from serviceType and serviceState together, as listed below.
 */
class CalendarAppointModel {
    var time: String = "" //时间
    var serviceType: Int = 0//1常规便捷服务（开始后为待服务，结束时为已完成）
    //2线上确认（开始后为待服务、结束时：满意为已完成，不满意为待回访和追回访）
    //3临时新增确认（开始后为待服务、结束时：满意为已完成，不满意为待回访和追回访）
    var serviceState: Int = 0//1开始服务&&未结束:待服务  2开始服务&&结束服务：未回访 未点击结束服务：待服务
    //3开始服务&&结束服务: 满意或已退款：已完成 未回访 未点击结束服务：待服务
    //4开始服务&&结束服务: 满意或已退款：已完成 已回访：已回访
    var serverName: String = "" //服务名称
    var clientName: String = "" //客户名称
    var gender: Int = 0 //0女1男
    var age: Int = 0 //年龄
    var stewardName: String = "" //管家名称
    var workType: String = "" //执行项目
    /**
     * Ids and weightStationStr are separate fields; nothing here keeps them in step.
     */
    var weightStation: ArrayList<Int> = arrayListOf()  //体重站Id
    var weightStationStr: String = ""  //体重站
}
