package com.callevan.magicstature.activity.erp

/**
 * One weight record, with weight and bodyfat kept as strings.
 */
class MonthWeightModel {
    var id = 0 // Int 是 记录id
    var weight: String = "" // String 是 体重
    var bodyfat: String = "" // String 是 体脂率
    var createTime: String = "" // String 是 记录时间
    var dateByMonth: String = "" // String 是 月份里的哪一天
}
