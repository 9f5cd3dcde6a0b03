/*
 * Holds one group of referral results: its date, total count and customers.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

class CustomerIntroduceModel {
    //日期
    var dataTime: String = ""
    //转介绍总人数
    var totalNum: Int = 0
    var customerList = ArrayList<CustomerModelNew>()
}
