package com.callevan.magicstature.activity.application.dataai

/**
 * 分润结算
 */
class ProfitNumberModel {
    //待分配分润
    var waitProfit = 0
    //结算中分润
    var ongoingProfit = 0
    //已完成分润
    var completeProfit = 0
    //已驳回分润
    var rejectProfit = 0

}
