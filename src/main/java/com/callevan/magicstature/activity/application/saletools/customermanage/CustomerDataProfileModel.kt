/*
 * Holds a customer's profile statistics as text fields; counters default to "0", while the spend
 * amount and the two times default to empty text.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

/***
 * 客户数据分析-个人资料模型
 */
class CustomerDataProfileModel {
    //消费金额
    var moneyCount: String = ""
    //	消费次数
    var consumeCount: String = "0"
    //	上次消费时间
    var lastConsumeTime: String = ""
    var contractCount = "0"

    //	入店天数
    var inStoreDays = "0"
    //	上次到店时间
    var lastVisitTime: String = ""
    //	介绍人总数
    var personIntroduceCount = "0"
    //	优惠券总数
    var couponCount = "0"

    //	魔豆总数
    var magicBeanCount = "0"
}
