package com.callevan.magicstature.fragment.mainpage

/**
 * Order counts per status. Each count stays 0 unless the response sets it.
 */
class OrderNumModel() {
    var afterNum:Int =0 //售内数量
    var cancelledNum:Int = 0 //全部订单交易关闭数量
    var completedNum :Int = 0//全部订单交易成功数量
    var ledgerNum :Int = 0//订单跟踪数量
    var notPaidNum:Int = 0//待付款数量
    var notReceivedNum:Int = 0//待收货数量
}
