/*
 * Holds five customer counts, each starting at zero, one per customer group named in the field
 * comments.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

class CustomerHomeModel {
    var birthInMonth: Int = 0 //本月生日用户

    var haveServiceButThirtyNotVisit: Int = 0 //近一个月未到访且有服务账户剩余

    var registerInThirtyNoConsume: Int = 0 //一月内注册未消耗客户

    var recordExpireInThirtyDays: Int = 0 //档案1个月到期客户

    var oneYearHaveConsumeButNotInNinetyDays: Int = 0 //一年有消费90天未到访客户
}
