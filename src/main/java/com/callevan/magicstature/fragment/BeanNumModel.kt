/*
 * Holds bean counts as integers and money figures as strings, all starting at zero or empty.
 */
package com.callevan.magicstature.fragment

class BeanNumModel {
    var num: Int = 0                            // 约发豆
    var magicBeanGetCount: Int = 0              // 领取数量
    var profitMoney = ""                        // 收益
    var performanceOfMonth = ""                 // 月份的业绩
    var royaltyOfMonth = ""                     // 每月的提成
}
