package com.callevan.magicstature.activity.application.saletools.customermanage

import java.math.BigDecimal

/**
 * Comparison fields are BigDecimal starting at zero, so a missing comparison reads as zero rather
 * than null.
 */
class CustomerDataWeightModel {
    //	最新体重
    var newWeight = "0"
    //	超三个月体重比较
    var weightCompare = BigDecimal(0)
    //	最新体脂率
    var bodyfat = "0"
    //	超三个月体脂比较
    var bodyFatCompare = BigDecimal(0)
    //	当前体脂率
    var bodyFatValue = ""
    //	当前BMI
    var bmi = ""
    //	超三月BMI比较
    var bmiCompare = BigDecimal(0)
    //	当前BMI参数
    var bmiValue = ""
    //	最后一次数据统计时间
    var lastTime = ""
    //	当前最新体重
    var lastWeight = ""
    //	体脂色状态
    var bodyfatColor = ""
    //	bmi色状态
    var bmiColor = ""
}
