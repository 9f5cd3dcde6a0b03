/*
 * Pairs today's and yesterday's figures for four customer metrics, kept as strings that start
 * empty.
 */
package com.callevan.magicstature.fragment

class TodayUserModel {
    var todayAddCustomerCount = ""
    var yesterdayAddCustomerCount = ""
    var todayIsVipCount = ""
    var yesterdayIsVipCount = ""
    var todayTransactionCount = ""
    var yesterdayTransactionCount = ""
    var todayServiceOperationCount = ""
    var yesterdayServiceOperationCount = ""
}
