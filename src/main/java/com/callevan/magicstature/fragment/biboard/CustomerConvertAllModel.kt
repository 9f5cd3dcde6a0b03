/*
 * Holds customer conversion counts and rates as strings, each empty until assigned.
 */
package com.callevan.magicstature.fragment.biboard

class CustomerConvertAllModel {

    //到店人数
    var inStoreCount = ""

    //新增客户数
    var payCustomerCount = ""

    //新增VIP客户数
    var isVipCustomerCount = ""

    //到店->新增转化率
    var inPayProportion = ""

    //到店->新增VIP转化率
    var inIsVipProportion = ""

    //新增->VIP转化率
    var isVipPayProportion = ""

}
