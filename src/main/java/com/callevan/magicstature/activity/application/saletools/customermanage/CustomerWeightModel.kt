package com.callevan.magicstature.activity.application.saletools.customermanage

import java.math.BigDecimal

class CustomerWeightModel {
    var id: Int = -1 // 客户id
    var birth = "" // 客户出生年月
    var gender = 0    // 客户性别

    /**
     * Height is text in cm while the weights are Float kg, so parse it before combining the two.
     */
    var height = "0"  // 客户身高cm
    var initWeight = 0f  // 最初体重kg
    var initWeightTime = "" // 最初体重时间
    var newWeight = 0f // 目前体重kg
    var newWeightTime = "0" // 目前体重时间
    var targetWeight = 0f // 目标体重
    var targetWeightTime = "0" // 目标体重时间

    var subEveryDayWeight = 0f // 每天减多少kg
    var subWeight = 0f  // 共减体重
    var subWeightPercentage = 0f // 占比
    var subWeightDays = "" // 减多少天

    /**
     * Both comparisons are BigDecimal values that start at zero.
     */
    var weightCompare = BigDecimal(0)  // 上次减重比
    var bodyFatCompare = BigDecimal(0)   // 上次体脂比
    var lastTime = ""  // 上次更新时间
    var lastWeight = ""  // 上次体重
}
