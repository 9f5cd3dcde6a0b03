package com.callevan.magicstature.activity.work

import java.util.ArrayList

/**
 * Every field starts empty, zero or false, so a field missing from the data stays at that default
 * and is never null.
 */
class ServiceRecordModel {
    var id = ""                  // ":-","id字符串"
    var shopName = ""               // ":-","门店名称"
    var stewardName = ""            // ":-","管家名称"
    var clientName = ""             // ":-","客户名称"
    var phone = ""                  // ":-","手机号"
    var startTime = ""              // ":-","服务开始时间"
    var completeTime = ""           // ":-","服务完成时间"
    /**
     * Defaults to 0, which the list in this field's own comment gives to the first state.
     */
    var serviceState = 0           // ":-","0待接,1已接待，2服务中，3完成"
    var serverType = ""             // ":-","服务类型"
    /**
     * Measurements are held as strings, so any arithmetic has to parse them first and handle the
     * empty default.
     */
    var weight = ""                 // ":-","体重"
    var water = ""                  // ":-","肌水"
    var reaction = 0           // ":-","反应1 2 3 4 5选一个"
    var staffName = ""              // ":-","员工名字"
    var diet = ""                   // ":-","饮食"


    var belly = ""                  // ":-","腹围"
    var waist = ""                  // ":-","腰围"
    var thigh = ""                  // ":-","大腿围"
    var shank = ""                  // ":-","小腿围"
    var arm = ""                    // ":-","手臂围"
    var suggest = ""                // ":-","建议"
    var improve = ""                // ":-","要改善的区域"
    // 细化数据
    var stomach = ""                // ":-","小妆肚子围"
    var haunch = ""                 // ":-","小妆臀围"
    var lymph = ""                  // ":-","小妆淋巴结围"
    var back = ""                   // ":-","小妆后背围"
    var cacation = 0           // ":-","计划消耗卡"
    var product = 0            // ":-","计划产出卡"



    var hasRecord = false                                     // ":-","是否有记录  true/false",
    /**
     * These three lists are kept apart, and nothing here keeps their sizes equal. Check each index
     * against each list before reading.
     */
    var setMealName: ArrayList<String> = ArrayList()         // ":-","我的套餐名称",
    var treatmentNum: ArrayList<String> = ArrayList()        // ":-","对应套餐的次数",
    var weightStation: ArrayList<String> = ArrayList()       // ":-","对应套餐的能量站",
}
