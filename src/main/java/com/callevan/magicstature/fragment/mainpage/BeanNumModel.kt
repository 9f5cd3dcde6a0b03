/*
 * Holds dashboard counters: fourteen integer counts starting at zero, plus four display strings
 * for profit, monthly performance, royalty and overdue amounts.
 */
package com.callevan.magicstature.fragment.mainpage

class BeanNumModel {
    var add = 0
    var adoptNum = 0
    var auditNum = 0
    var consentNum = 0
    var dealCustomer = 0
    var dealNum = 0
    var dealOrder = 0
    var decrease = 0
    var formulateNum = 0
    var magicBeanGetCount = 0
    var num = 0
    var overdue = 0
    var receiveNum = 0
    var rejectNum = 0

    var profitMoney = ""
    var performanceOfMonth = ""
    var royaltyOfMonth = ""
    var monthOverdueStr = ""
}
