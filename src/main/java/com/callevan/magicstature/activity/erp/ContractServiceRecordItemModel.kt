package com.callevan.magicstature.activity.erp

/**
 * Each field is filled in place; the three Int flags start at 0 and every text field starts as an
 * empty string, not null.
 */
class ContractServiceRecordItemModel {
    var cacation = 0 // 大腿胀感
    var product = 0 //是否使用产品
    var reaction = 0 //是否有反应
    var treatmentNum = "" //是否处理及处理结果
    var water = "" //总饮水量
    var weight = "" //体重
    var shank = "" //小腿
    var suggest = "" //近期注意事项
    var arm = "" //上臂
    var createTime = "" //日期
    var serviceRecod = "" //服务记录
    var stewardName = "" //管家姓名
    var jobName = "" //岗位名称
    var belly = "" //腹部
    var thigh = "" //大腿
    var shopName = "" //门店名称
    var diet = ""  //饮食情况
    var waist = "" //腰部
    var stomach = "" //胃肠
    var back = "" //后背
    var haunch = "" //胯部
    var lymph = "" //淋巴
}
