package com.callevan.magicstature.fragment.biboard

/**
 * Each metric is paired with a Compare field; all are strings defaulting to empty, never null.
 */
class CustomerOverviewModel {

    //转化新客数
    var newCustomerCount = ""

    //转化新客数环比
    var newCustomerCountCompare = ""

    //支付人数
    var payCustomerCount = ""

    //支付人数环比
    var payCustomerCountCompare = ""

    //转化VIP数
    var isVipCustomerCount = ""

    //转化VIP数环比
    var isVipCustomerCountCompare = ""

    //有效介绍数
    var introductionCount = ""

    //有效介绍数环比
    var introductionCountCompare = ""

    //到店总人数
    var serviceCustomerCount = ""

    //到店总人数环比
    var serviceCustomerCountCompare = ""

    //到店总单量
    var serviceCount = ""

    //到店总单量环比
    var serviceCountCompare = ""

}
