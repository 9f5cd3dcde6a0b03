package com.callevan.magicstature.activity.erp

/**
 * One balance-change record. changeWay codes are listed on that field.
 */
class ModouModel {

    var changeTime: String = ""//变动时间
    var surBean: Int = 0//剩余豆子
    var changeNum: Int = 0//变动数
    var recordId: Int = 0//记录id
    var changeWay: Int = 0//变动方式 1.提成 2.退款 3.购磨豆 4.消耗磨豆
    var orderCode = ""//订单编号
    var changeTypeName = ""//变动来源（中文）
}
